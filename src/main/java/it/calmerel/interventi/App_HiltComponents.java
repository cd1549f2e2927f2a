/*
 * Declares the Dagger component tree behind the app's injection: a singleton root component with
 * subcomponents for the activity-retained, activity, view model, fragment, view,
 * view-with-fragment and service levels. Each child is attached to its parent by a small module
 * that names it as a subcomponent and binds its concrete Builder to Hilt's builder interface, so
 * Hilt's component managers can request, for example, an ActivityComponentBuilder without knowing
 * the class. The module lists decide which bindings each level sees, and a child sees everything
 * its ancestors provide. A child can only be built from an existing parent, so the singleton
 * component must exist before any activity, fragment, view or service component is made.
 */
package it.calmerel.interventi;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import it.calmerel.interventi.data.AltroDataViewModel_HiltModules;
import it.calmerel.interventi.data.AnagraficaDataViewModel_HiltModules;
import it.calmerel.interventi.data.AppViewModel_HiltModules;
import it.calmerel.interventi.data.ArticoliDataViewModel_HiltModules;
import it.calmerel.interventi.data.ChiamateDataViewModel_HiltModules;
import it.calmerel.interventi.data.ChiamateViewModel_HiltModules;
import it.calmerel.interventi.data.DatabaseModule;
import it.calmerel.interventi.data.FilterViewModel_HiltModules;
import it.calmerel.interventi.data.ImpiantiViewModel_HiltModules;
import it.calmerel.interventi.data.LoginViewModel_HiltModules;
import it.calmerel.interventi.data.StoricoDataViewModel_HiltModules;
import it.calmerel.interventi.data.TimeSheetViewModel_HiltModules;
import it.calmerel.interventi.service.MyNotification_GeneratedInjector;
import it.calmerel.interventi.service.SyncWorker_HiltModule;
import it.calmerel.interventi.ui.BaseActivity_GeneratedInjector;
import it.calmerel.interventi.ui.activity.StartActivity_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.AnagraficaFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ArticoloFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.BackupFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.BuonoFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ConfigFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.DetFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.HomeFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.InserimentoFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaAltroFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaArticoliFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaCercaArticoliFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaGenericaFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaImpiantiFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaStoricoImpiantoFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.ListaStoricoInterventiFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.StartFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.SyncFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.TimeSheetDetFragment_GeneratedInjector;
import it.calmerel.interventi.ui.fragment.TimeSheetListaCommesseFragment_GeneratedInjector;
import it.calmerel.interventi.ui.widget.BottomSheetBase_GeneratedInjector;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private constructor: the class only groups nested declarations and is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Registers ServiceC as a child of the component that installs this module, which is SingletonC;
   * without it no service component could be built.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Abstract binding with no body: Dagger maps requests for ServiceComponentBuilder to
     * ServiceC.Builder. This is what the service component manager asks for.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Root component, one instance per application, and Dagger supplies its implementation. Its
   * module list brings in the database bindings, the worker factory and the sync worker's module,
   * so these are visible to every descendant. The two builder modules make ActivityRetainedC and
   * ServiceC its direct children. The entry-point interfaces let Hilt's internal managers fetch
   * builders from it without injection.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          SyncWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC whose scoped bindings are created once per retained activity component
   * rather than once per activity instance. It lists each view model's KeyModule, while ViewModelC
   * lists the matching BindsModule, so a view model added to one list has to be added to the
   * other. ActivityCBuilderModule and ViewModelCBuilderModule make activity and view model
   * components its children.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AltroDataViewModel_HiltModules.KeyModule.class,
          AnagraficaDataViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          ArticoliDataViewModel_HiltModules.KeyModule.class,
          ChiamateDataViewModel_HiltModules.KeyModule.class,
          ChiamateViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          ImpiantiViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          StoricoDataViewModel_HiltModules.KeyModule.class,
          TimeSheetViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule; Dagger
    // implements it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so it adds no bindings. Through its injector
   * interface it only injects MyNotification, using bindings from the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, MyNotification_GeneratedInjector, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; without that binding the service
     * manager could not create this component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, made once per activity instance. It injects BaseActivity and
   * StartActivity through the injector interfaces it implements. Its two builder modules make
   * fragment and plain view components its children. The view model factory entry points let an
   * activity obtain Hilt's view model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, BaseActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, the type the activity component
    // manager requests.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that holds the view model bindings, so a view model can depend on
   * anything the retained, singleton and ViewModel levels provide. The BindsModule list mirrors
   * the KeyModule list in ActivityRetainedC. The factory entry point lets Hilt's view model
   * factory read these bindings when it creates a view model.
   */
  @Subcomponent(
      modules = {
          AltroDataViewModel_HiltModules.BindsModule.class,
          AnagraficaDataViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          ArticoliDataViewModel_HiltModules.BindsModule.class,
          ChiamateDataViewModel_HiltModules.BindsModule.class,
          ChiamateViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          ImpiantiViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          StoricoDataViewModel_HiltModules.BindsModule.class,
          TimeSheetViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, made per fragment. Each listed fragment and the bottom sheet base are
   * injected through the matching interface, so a new injectable fragment has to be added here.
   * Its only module makes ViewWithFragmentC its child, which lets views inside a fragment reach
   * fragment bindings.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, AnagraficaFragment_GeneratedInjector,
      ArticoloFragment_GeneratedInjector,
      BackupFragment_GeneratedInjector,
      BuonoFragment_GeneratedInjector,
      ConfigFragment_GeneratedInjector,
      DetFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InserimentoFragment_GeneratedInjector,
      ListaAltroFragment_GeneratedInjector,
      ListaArticoliFragment_GeneratedInjector,
      ListaCercaArticoliFragment_GeneratedInjector,
      ListaFragment_GeneratedInjector,
      ListaGenericaFragment_GeneratedInjector,
      ListaImpiantiFragment_GeneratedInjector,
      ListaStoricoImpiantoFragment_GeneratedInjector,
      ListaStoricoInterventiFragment_GeneratedInjector,
      StartFragment_GeneratedInjector,
      SyncFragment_GeneratedInjector,
      TimeSheetDetFragment_GeneratedInjector,
      TimeSheetListaCommesseFragment_GeneratedInjector,
      BottomSheetBase_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed on ActivityC, which makes FragmentC a child of the activity component and not of the
   * retained one.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to FragmentC.Builder for the fragment component
     * manager.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. The root's builder entry
     * point exposes this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is built from a retained component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, which the retained component's entry
     * point exposes.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so view model components hang off the retained component and
   * share its scoped bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so views outside fragments get their component from the activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder for the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, so views hosted in a fragment get a component whose parent is that
   * fragment's.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of ActivityC with no modules and no injectors, so it adds nothing beyond what the
   * activity level provides.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules and no injectors; it only passes on what the fragment level
   * provides.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
