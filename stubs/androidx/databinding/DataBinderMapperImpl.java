/*
 * Stand-in for the data-binding runtime: the top-level mapper that the build normally generates. It
 * asks the app's mapper first, then the mappers that one names as its dependencies.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        // Found by name, so the build holds while the app's mapper is still on pom.xml's NOT-BUILT
        // list; without it no layout has a binding.
        try {
            DataBinderMapper app = (DataBinderMapper) Class.forName("aistudio.fluidwallpaper.livefluid.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            mappers.add(app);
            mappers.addAll(app.collectDependencies());
        } catch (ReflectiveOperationException e) {
            // not in the build yet
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
