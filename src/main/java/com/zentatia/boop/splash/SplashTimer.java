/*
 * Counts down 3.5 seconds across calls to a_, then starts MenuActivity once, for SplashActivity to
 * receive the result and finish.
 */
package com.zentatia.boop.splash;

import android.content.Intent;

import com.zentatia.boop.menu.MenuActivity;

import org.anddev.andengine.c.b.a_2;

final class SplashTimer implements a_2 {

    private boolean finished;
    final SplashActivity activity;
    private float remainingTime;

    SplashTimer(SplashActivity act){
        activity = act;
        remainingTime = 3.5f;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if(!this.finished) {

            // Each step counts for at most 0.35 s, so one long stall cannot end the splash early;
            // at least ten calls are needed before the countdown drops below zero.
            if(pSecondsElapsed > 0.35f) {
                pSecondsElapsed = 0.35f;
            }
            remainingTime = remainingTime - pSecondsElapsed;
            if(remainingTime < 0) {
                activity.startActivityForResult(new Intent(activity, MenuActivity.class), 0);
                // finished stops later calls from starting the menu a second time.
                finished = true;
            }
        }
    }
}
