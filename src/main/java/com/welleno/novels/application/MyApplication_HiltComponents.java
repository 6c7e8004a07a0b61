/*
 * Declares the Dagger component tree used for dependency injection, with a singleton-scoped
 * application component at the root. The root creates service and activity-retained subcomponents.
 * Activity-retained creates activity components, which create fragment and view components, and
 * fragments create view-with-fragment components. Each builder module names one subcomponent as a
 * child of the component that installs it. It also binds that child's builder to a common builder
 * interface, which the matching entry point hands to the component managers. Bindings flow
 * downward, so a child sees every binding of its ancestors but not of its siblings.
 */
package com.welleno.novels.application;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.welleno.novels.di.module.AppModule;
import com.welleno.novels.di.module.AssistedInject_AssistedInjectionModule;
import com.welleno.novels.di.module.AssistedInjectionModule;
import com.welleno.novels.di.module.RepositoriesModule;
import com.welleno.novels.ui.home.HomeActivity_GeneratedInjector;
import com.welleno.novels.ui.home.HomeViewModel_HiltModule;
import com.welleno.novels.ui.home.NovelDetailActivity_GeneratedInjector;
import com.welleno.novels.ui.home.NovelListActivity_GeneratedInjector;
import com.welleno.novels.ui.home.PagesActivity_GeneratedInjector;
import com.welleno.novels.ui.home.fragments.HomeFragment_GeneratedInjector;
import com.welleno.novels.ui.home.read.EnglishActivity_GeneratedInjector;
import com.welleno.novels.ui.home.read.HealingActivity_GeneratedInjector;
import com.welleno.novels.ui.home.read.HeartActivity_GeneratedInjector;
import com.welleno.novels.ui.home.read.LoveActivity_GeneratedInjector;
import com.welleno.novels.ui.home.read.NovelActivity_GeneratedInjector;
import com.welleno.novels.ui.home.read.ReadActivity_GeneratedInjector;
import com.welleno.novels.ui.settings.SettingsActivity_GeneratedInjector;
import com.welleno.novels.ui.splash.SplashActivity_GeneratedInjector;
import com.welleno.novels.ui.splash.SplashViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and modules, so it is final and has no instance
 * members.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder class can never be instantiated.
   */
  private MyApplication_HiltComponents() {  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AssistedInject_AssistedInjectionModule.class,
          AssistedInjectionModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through ServiceComponentBuilderEntryPoint on
     * ApplicationC, so the service component sees only application-level bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          HomeViewModel_HiltModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          SplashViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder is reached through the lifecycle entry point on ApplicationC. The HomeViewModel
    // and SplashViewModel modules are installed at this level, so their bindings are shared by
    // every activity and fragment component below it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      NovelDetailActivity_GeneratedInjector,
      NovelListActivity_GeneratedInjector,
      PagesActivity_GeneratedInjector,
      EnglishActivity_GeneratedInjector,
      HealingActivity_GeneratedInjector,
      HeartActivity_GeneratedInjector,
      LoveActivity_GeneratedInjector,
      NovelActivity_GeneratedInjector,
      ReadActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC implements every listed activity injector, so one component type injects all of
    // those activities; a new injected activity needs its injector interface added here. Its
    // builder comes from ActivityComponentBuilderEntryPoint on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Created through FragmentComponentBuilderEntryPoint on ActivityC; HomeFragment is the only
    // fragment given an injector here, and it also sees activity, activity-retained and
    // application bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC; with no modules of
     * its own it supplies only what the fragment chain already provides.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC, so a view built here sees
     * activity bindings but none from any fragment.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listed among ApplicationC's modules, which makes ActivityRetainedC a direct child of the
   * application component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
      MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which places activity components under the activity-retained
   * component rather than directly under the application.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the general activity builder type onto ActivityC.Builder, so the activity component
     * manager can build ActivityC without naming it.
     */
    @Binds
    ActivityComponentBuilder bind(
      MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, not FragmentC, which is what keeps fragment bindings out of plain view
   * components.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies ViewC.Builder wherever the general ViewComponentBuilder is asked for.
     */
    @Binds
    ViewComponentBuilder bind(
      MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so a view-with-fragment component can only be created from inside a
   * fragment component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the general view-with-fragment builder onto this subcomponent's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
      MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making each fragment component a child of its hosting activity's
   * component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets the fragment component manager ask for FragmentComponentBuilder and get
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(
      MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Listed in ApplicationC's modules, so service components hang directly off the application
   * component and skip the activity-retained level.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder so services can be injected without
     * naming the concrete subcomponent.
     */
    @Binds
    ServiceComponentBuilder bind(
      MyApplication_HiltComponents.ServiceC.Builder builder);
  }
}
