/*
 * Declares an empty final class with no members.
 */
package com.tg.sdk;

public final class ResourceStub {
}
