package com.dorlazo.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.dorlazo.mobile.DataBinderMapperImpl;
import com.dorlazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout the app's DataBinderMapperImpl maps, in each resource folder it names, inflates
 * through DataBindingUtil into the binding class of that variant, with every view the binding
 * holds found (a wrong tag or id leaves a field null or fails the binding's constructor).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Hosts the layouts; the fragments that activity layouts declare are created with an empty view. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    return new Fragment(R.layout.empty_layout);
                }
            });
            super.onCreate(savedInstanceState);
        }
    }

    /** Resource folder, the qualifiers that select it, the suffix of its binding classes. */
    private static final String[][] VARIANTS = {
        {"layout", "", ""},
        {"layout-land", "land", "Land"},
        {"layout-sw720dp-land", "sw720dp-land", "Sw720dpLand"},
        {"layout-sw340dp", "sw340dp", "Sw340dp"},
    };

    /** Views that only the other variant of a layout holds; the binding leaves them null. */
    private static final List<String> ABSENT_IN_VARIANT = Arrays.asList(
        "layout/activity_home.homeParent",
        "layout-sw720dp-land/activity_home.relativeLayout",
        "layout-sw720dp-land/minor_layout.minorLayout",
        "layout-sw720dp-land/activity_home.minorLayout.minorLayout",
        "layout-sw720dp-land/activity_setting.minorLayout.minorLayout");

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String[] variant : VARIANTS) {
            RuntimeEnvironment.setQualifiers(variant[1]);
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
            for (Field layout : R.layout.class.getFields()) {
                String name = variant[0] + "/" + layout.getName();
                int layoutId = layout.getInt(null);
                if (mapper.getLayoutId(name + "_0") != layoutId) {
                    continue;
                }
                try {
                    // SignInForm and SignInOptions bind themselves when inflated; the others are bound here
                    View root = LayoutInflater.from(host).inflate(layoutId, null, false);
                    ViewDataBinding binding = DataBindingUtil.getBinding(root);
                    if (binding == null) {
                        binding = DataBindingUtil.bind(root);
                    }
                    String bindingClass = binding.getClass().getSimpleName();
                    if (!bindingClass.endsWith(variant[2] + "Impl")) {
                        failures.add(name + ": inflated the wrong variant, " + bindingClass);
                    }
                    checkViews(name, binding, failures);
                    inflated++;
                } catch (RuntimeException e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertEquals(73, inflated);
    }

    private static void checkViews(String name, ViewDataBinding binding, List<String> failures)
        throws IllegalAccessException {
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)) {
                continue;
            }
            Object view = field.get(binding);
            if (view == null) {
                if (!ABSENT_IN_VARIANT.contains(name + "." + field.getName())) {
                    failures.add(name + ": " + field.getName() + " not found");
                }
            } else if (view instanceof ViewDataBinding) {
                checkViews(name + "." + field.getName(), (ViewDataBinding) view, failures);
            }
        }
    }
}
