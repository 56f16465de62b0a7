/*
 * Builds the application's Dagger and Hilt component tree. SingletonC is the root and installs the
 * app's own modules. ActivityRetainedC and ServiceC sit under it, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * parent reaches a child only through a builder module that lists the child under subcomponents
 * and binds the child's Builder to the matching Hilt builder interface. The injector interfaces
 * each component implements decide which component injects the Application, each Activity, the
 * Fragment and the Service.
 */
package com.garrevan.genoxxasistencia;

import com.garrevan.genoxxasistencia.di.AttendaceModule;
import com.garrevan.genoxxasistencia.di.AuthModule;
import com.garrevan.genoxxasistencia.di.ColaModule;
import com.garrevan.genoxxasistencia.di.DaoModule;
import com.garrevan.genoxxasistencia.di.HomeModule;
import com.garrevan.genoxxasistencia.di.HostModule;
import com.garrevan.genoxxasistencia.di.UtilsModule;
import com.garrevan.genoxxasistencia.presentation.LocationViewModel_HiltModules;
import com.garrevan.genoxxasistencia.presentation.UtilsViewModel_HiltModules;
import com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel_HiltModules;
import com.garrevan.genoxxasistencia.presentation.host.HostViewModel_HiltModules;
import com.garrevan.genoxxasistencia.presentation.main.attendance.AttendanceViewModel_HiltModules;
import com.garrevan.genoxxasistencia.presentation.main.home.HomeViewModel_HiltModules;
import com.garrevan.genoxxasistencia.services.ColaService_GeneratedInjector;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity_GeneratedInjector;
import com.garrevan.genoxxasistencia.ui.auth.activeaccount.ActiveAccountActivity_GeneratedInjector;
import com.garrevan.genoxxasistencia.ui.auth.activeaccount.VerifyAccountFragment_GeneratedInjector;
import com.garrevan.genoxxasistencia.ui.main.MainActivity_GeneratedInjector;
import com.garrevan.genoxxasistencia.ui.splash.LaunchScreenActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * All nested types are static, so this outer class holds no state and no component keeps a
 * reference to an outer instance.
 */
final public class ApplicationBase_HiltComponents {
  /**
   * The private constructor stops code outside this class from creating an instance.
   */
  private ApplicationBase_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AttendaceModule.class,
          AuthModule.class,
          ColaModule.class,
          DaoModule.class,
          HomeModule.class,
          HostModule.class,
          UtilsModule.class
      }
  )
  public abstract static class SingletonC implements ApplicationBase_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ColaService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger needs this builder to create a ServiceC. Because it extends ServiceComponentBuilder,
     * any holder of that interface can start a service component without knowing ServiceC, and
     * ServiceCBuilderModule supplies the binding.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AttendanceViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HostViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          UtilsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC creates ActivityRetainedC through this builder. Because ActivityRetainedC is
    // @ActivityRetainedScoped, each instance built here keeps one shared object for every binding
    // with that scope, visible to all activities and ViewModels created beneath it.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      ActiveAccountActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      LaunchScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC hands this builder out as an ActivityComponentBuilder. ActivityC in turn
    // installs the builder modules for FragmentC and ViewC, so those two can only be created from
    // an activity-level component.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          AttendanceViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HostViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          UtilsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC is built from ActivityRetainedC, so it can use retained-scope bindings. Each
    // BindsModule installed here pairs with the KeyModule of the same ViewModel, which is
    // installed one level up in ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Only FragmentC installs ViewWithFragmentCBuilderModule, so this component always has a
     * fragment-level parent. It lists no modules of its own, so every binding it resolves comes
     * from that chain of ancestors.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements VerifyAccountFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder, and ActivityC installs that module. So a fragment
     * component is always a child of an activity component and can use the activity component's
     * bindings.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is created from ActivityC, not from FragmentC, which keeps plain views apart from
     * views inside a fragment. It installs no modules, so it only sees the bindings of ActivityC
     * and the components above it.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of any component that installs this
   * module. SingletonC installs it, so services draw on application-wide bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the
   * application component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binding the typed builder to ActivityRetainedComponentBuilder lets callers that know only
     * the Hilt interface create an ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built under an ActivityRetainedC
   * and can read its bindings, including the ViewModel keys.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * A request for ActivityComponentBuilder, made through the entry point that ActivityRetainedC
     * implements, resolves to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module too, which makes ViewModelC a sibling of ActivityC
   * rather than its child. As a result, ViewModel objects never see activity-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Same pattern as the other builder bindings: a request for ViewModelComponentBuilder yields
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, and it is the only route to creating a FragmentC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets the builder entry point on ActivityC return FragmentC.Builder under the
     * FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, which ties each ViewWithFragmentC to one fragment
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder, made through the entry point that FragmentC
     * implements, yields ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, not FragmentC. So ViewC and ViewWithFragmentC stay on separate
   * branches with different parents.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * A request for ViewComponentBuilder, made through the entry point that ActivityC implements,
     * resolves to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }
}
