/*
 * Stand-in for com.facebook.GraphResponse (Facebook SDK): not served here, and the Facebook login
 * service is missing here. Only the members the app calls. A type only.
 */
package com.facebook;

/**
 * Empty here; the SDK class carries the response JSON and any error.
 */
public class GraphResponse {
}
