/*
 * Declares the one method used to inject dependencies into a HealingActivity.
 */
package com.welleno.novels.ui.home.read;

public interface HealingActivity_GeneratedInjector {
    void injectHealingActivity(HealingActivity healingActivity);
}
