package com.tg.sdk;

/**
 * Has no members, and because it is final it cannot be subclassed.
 */
public final class ResourceStub {
}
