/*
 * Stand-in for com.google.android.gms.common.api.Api (Play services client API key): not served
 * here, and Play services are missing here. A type only, as the app uses it.
 */
package com.google.android.gms.common.api;

public final class Api<O> {
}
