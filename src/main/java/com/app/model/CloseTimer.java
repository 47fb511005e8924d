/*
 * Runnable that closes the MRAID ad it holds whenever it runs.
 */
package com.app.model;

class CloseTimer implements Runnable {
    final MraidAd mraidAd;
    CloseTimer(MraidAd ad) {
        mraidAd = ad;
    }

    @Override
    public void run() {
        mraidAd.close();
    }
}
