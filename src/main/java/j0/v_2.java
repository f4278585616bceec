package j0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * androidx.fragment.app.Fragment under its R8 name: {@code A} is onCreateView, {@code H}
 * onViewCreated, {@code y} onAttach, {@code K} requireActivity, {@code L} requireContext, {@code Q}
 * startActivity, {@code O} setArguments.
 */
public class v_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H(view, savedInstanceState);
    }

    public void H(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onAttach(Context context) {
        y(context);
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    public final i.i_2 K() {
        return (i.i_2) requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final void Q(Intent intent) {
        startActivity(intent);
    }

    public final void O(Bundle bundle) {
        setArguments(bundle);
    }
}
