package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.m_2

/**
 * All three callbacks move on, and the logged number shows which path ran.
 */
class AppOpenFallbackCallback(private val activity: SplashActivity) : m_2() {
    override fun c() {
        kk.a_2.a.b("moveActivity 3")
        activity.moveActivity()
    }

    override fun b() {
        kk.a_2.a.b("moveActivity 4")
        activity.moveActivity()
    }

    override fun g() {
        kk.a_2.a.b("moveActivity 2")
        activity.moveActivity()
    }
}
