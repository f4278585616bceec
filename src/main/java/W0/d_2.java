package W0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * androidx.viewpager2.adapter.FragmentStateAdapter under its R8 name: {@code c} is getItemCount,
 * {@code r} createFragment.
 */
public abstract class d_2 extends FragmentStateAdapter {
    public d_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int c();

    public abstract j0.v_2 r(int position);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public Fragment createFragment(int position) {
        return r(position);
    }
}
