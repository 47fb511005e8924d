// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package io.display.sdk;

/**
 * Stand-in for the display.io ad SDK's translucent ad activity (the SDK cannot be had here); the
 * manifest gives it a translucent theme and lets it handle rotation itself.
 */
public class DioGenericActivity extends DioActivity {
}
