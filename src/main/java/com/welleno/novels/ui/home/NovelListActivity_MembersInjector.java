/*
 * Fills a NovelListActivity's injected fields from four Dagger providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. On each
 * injectMembers call, one value is pulled from every provider with get(). The three fields that
 * belong to the base activity are set through BaseActivity_MembersInjector's static setters, while
 * the adapter field is assigned here.
 */
package com.welleno.novels.ui.home;

import android.content.SharedPreferences;

import com.welleno.novels.ui.base.BaseActivity_MembersInjector;
import com.welleno.novels.utils.CustomPopups;
import com.welleno.novels.utils.ProgressHUD;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelListActivity_MembersInjector implements MembersInjector<NovelListActivity> {
  private final Provider<ProgressHUD> progressHUDProvider;

  private final Provider<CustomPopups> customPopupsProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<NovelListAdapter> adapterProvider;

  public NovelListActivity_MembersInjector(Provider<ProgressHUD> progressHUDProvider,
      Provider<CustomPopups> customPopupsProvider, Provider<SharedPreferences> spProvider,
      Provider<NovelListAdapter> adapterProvider) {
    this.progressHUDProvider = progressHUDProvider;
    this.customPopupsProvider = customPopupsProvider;
    this.spProvider = spProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelListActivity> create(
      Provider<ProgressHUD> progressHUDProvider, Provider<CustomPopups> customPopupsProvider,
      Provider<SharedPreferences> spProvider, Provider<NovelListAdapter> adapterProvider) {
    return new NovelListActivity_MembersInjector(progressHUDProvider, customPopupsProvider, spProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelListActivity instance) {
    // Each provider is asked at injection time, not at construction, so the instance receives
    // whatever the provider yields at that moment.
    BaseActivity_MembersInjector.injectProgressHUD(instance, progressHUDProvider.get());
    BaseActivity_MembersInjector.injectCustomPopups(instance, customPopupsProvider.get());
    BaseActivity_MembersInjector.injectSp(instance, spProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static and needs no providers, so it can assign an already built adapter; it writes the field
   * directly, so that field must stay visible from this package.
   */
  public static void injectAdapter(NovelListActivity instance, NovelListAdapter adapter) {
    instance.adapter = adapter;
  }
}
