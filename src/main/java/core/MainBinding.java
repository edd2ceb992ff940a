package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.R;

/** Views of the main screen (layout activity_main): the tab pager and the bottom navigation. */
public final class MainBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewPager2 pager;
    public final BottomNavigationView bottomNav;

    public MainBinding(FrameLayout root, ViewPager2 pager, BottomNavigationView bottomNav) {
        this.root = root;
        this.pager = pager;
        this.bottomNav = bottomNav;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        int id = R.id.main_pager;
        ViewPager2 pager = view.findViewById(id);
        if (pager != null) {
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = view.findViewById(id);
            if (bottomNav != null) {
                return new MainBinding((FrameLayout) view, pager, bottomNav);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
