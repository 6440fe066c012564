/*
 * Assembles a new RuntimeComponent object graph from one Context on each buildComponent call, and
 * also acts as a ProcessorFactory that makes ContextProcessor instances. A single CategoryItem is
 * passed to the category, bind, restore, loader, image and report objects, so they all share it.
 * One CombinedSource over the restore task and the category loader fills several distinct slots of
 * ConsentFlowState, MetricsReport and SourceHolder, so those slots all read the same object. The
 * context must be assigned, through the constructor or the public field, before buildComponent
 * runs.
 */
package activeservice;

import android.content.Context;

import consent.ConsentFlowState;

import app.evvidor.BindHelper;
import app.imageload.ImageSource;
import app.media.MultiTypeHelper;
import app.widget3.MetricsReport;

import cache.CachedSource;

import category.CategoryItem;

import combine.CombinedSource;

import component.DefaultModule;
import component.RuntimeComponent;

import inject.InstanceSource;

import loader.CategoryLoader;

import processing.ContextProcessor;
import processing.Processor;
import processing.ProcessorFactory;
import processing.ProcessorParams;

import restore.RestoreTask;

import sources.CategorySource;

import work.MultiDelegate;
import support.SourceHolder;

public final class ComponentFactory implements ProcessorFactory {
    public Context context;

    public ComponentFactory(Context context) {
        this.context = context;
    }

    public ComponentFactory() {
    }

    public RuntimeComponent buildComponent() {
        Context context = this.context;
        // Fails fast when the no-argument constructor was used and the field was never assigned,
        // instead of building objects around a null context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.moduleSource = CachedSource.of(DefaultModule.instance);
        CategoryItem builder = new CategoryItem(context);
        component.categoryItem = builder;
        CategorySource providerA = new CategorySource(builder,5);
        component.bindHelperSource = CachedSource.of(new BindHelper(builder, providerA, 14, false));
        component.restoreTask = new RestoreTask(builder,8);
        CategoryLoader helper = new CategoryLoader(builder,7);
        InstanceSource loaderSource = CachedSource.of(helper);
        // restoreTask is read back from the component, so the CombinedSource holds the very
        // instance stored in that field.
        InstanceSource multiProvider = CachedSource.of(new CombinedSource(3, component.restoreTask, loaderSource));
        component.sharedSource = multiProvider;
        MultiTypeHelper builder2 = new MultiTypeHelper(10);
        ImageSource imageSource = new ImageSource(builder, multiProvider, builder2);
        InstanceSource rootSource = component.moduleSource;
        InstanceSource helper2 = component.bindHelperSource;
        ConsentFlowState state = new ConsentFlowState(rootSource, helper2,imageSource,multiProvider,multiProvider,10);
        MetricsReport report = new MetricsReport();
        report.categoryItem = builder;
        report.bindHelperSource = helper2;
        report.primaryStoreSource = multiProvider;
        report.imageSource = imageSource;
        report.moduleSource = rootSource;
        report.secondaryStoreSource = multiProvider;
        report.tertiaryStoreSource = multiProvider;
        SourceHolder holder = new SourceHolder(rootSource, multiProvider, imageSource, multiProvider);
        // The delegate ties together the consent state, the report and the holder built above; it
        // is stored last, so delegateSource depends on every earlier step.
        MultiDelegate helper3 = new MultiDelegate(26, state, report, holder,false);
        InstanceSource helper4 = CachedSource.of(helper3);
        component.delegateSource = helper4;
        return component;
    }

    /**
     * Ignores the params and passes the current context field as it is, which is null if it was
     * never set.
     */
    @Override //processing.ProcessorFactory
    public Processor create(ProcessorParams lifecycle) {
        return new ContextProcessor(context,  1);
    }
}
