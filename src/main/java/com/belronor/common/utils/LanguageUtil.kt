/*
 * Turns a language code into a Locale and applies it to resources in one of two ways.
 * createResources returns a new Context built from a copied configuration. changeAppLanguage
 * rewrites the configuration of the app's existing resources in place.
 */
package com.belronor.common.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language is "zh" (simplified Chinese) or "bo" (Tibetan), kept under "Language".
 */
object LanguageUtil {
    fun createResources(context: Context?, language: String?): Context {
        // Copying leaves the caller's context unchanged. A null context throws at the !!
        // assertion.
        val config = Configuration(context!!.resources.configuration)
        config.setLocale(localeOf(language))
        return context.createConfigurationContext(config)
    }

    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context?, locale: Locale?) {
        val resources = context?.resources ?: return
        val config = resources.configuration
        config.setLocale(locale ?: Locale.getDefault())
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Any code other than "bo" or "zh", null included, falls back to the device default locale.
     */
    private fun localeOf(language: String?): Locale = when (language) {
        "bo" -> Locale("bo")
        "zh" -> Locale.SIMPLIFIED_CHINESE
        else -> Locale.getDefault()
    }
}
