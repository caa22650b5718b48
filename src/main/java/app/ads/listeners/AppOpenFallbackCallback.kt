package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.m_2

/**
 * All three callbacks move on, and the logged number shows which path ran.
 */
class AppOpenFallbackCallback(private val activity: SplashActivity) : m_2() {
    override fun c() {
        AppLogger.d("moveActivity 3")
        activity.moveActivity()
    }

    override fun b() {
        AppLogger.d("moveActivity 4")
        activity.moveActivity()
    }

    override fun g() {
        AppLogger.d("moveActivity 2")
        activity.moveActivity()
    }
}
