package com.tg.hebrons.Utility;

/**
 * Has no members, so an instance carries no state.
 */
public class PlaceholderHolder {
}
