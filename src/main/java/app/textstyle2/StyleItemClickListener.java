/*
 * Acts on one row of StyleAdapter: position indexes adapter.items and the action code picks the
 * effect. Actions 0 to 2 copy the row's converted text, share it, or share it to a package. Action
 * 3 starts FavoriteRemover in the background, drops the row from the list at once and updates the
 * empty view. Any other action opens a StyleSheetDialog with launch and use options for the row's
 * style. Each action does nothing when the adapter has no fragment.
 */
package app.textstyle2;

import app.databinding.TextStyleBinding;
import app.helpers.TextHelper;
import app.model.ConvertResult;
import app.popup.PopupBinding;
import app.style.ui.EditStyleClickListener;
import app.style.ui.FlagResetListener;
import app.style.ui.FontStyleGenerator;
import app.style.ui.LaunchClickListener;
import app.style.ui.OverlayRoot;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.activity.MainActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sheet.StyleSheetDialog;

public final class StyleItemClickListener implements View.OnClickListener {
    /**
     * 0 copy, 1 share, 2 share to package, 3 remove; any other value opens the options dialog.
     */
    public final int action;
    public final StyleAdapter adapter;
    /**
     * Captured when the row was bound and used directly as an index into items, so it must still
     * be in range when the click arrives or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public StyleItemClickListener(StyleAdapter styleAdapter, int i, int action) {
        this.action = action;
        this.adapter = styleAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StyleAdapter styleAdapter = this.adapter;
                Fragment fragment = styleAdapter.fragment;
                if (fragment != null) {
                    String str = ((ConvertResult) styleAdapter.items.get(this.position)).text;
                    Intrinsics.checkNotNullParameter(str, "str");
                    // A fresh TextHelper does the copy with the fragment's context; requireContext
                    // throws IllegalStateException if the fragment has been detached.
                    new TextHelper(11, false).copyText(fragment.requireContext(), str);
                    break;
                }
                break;
            case 1:
                StyleAdapter styleAdapter2 = this.adapter;
                Fragment fragment2 = styleAdapter2.fragment;
                if (fragment2 != null) {
                    String str2 = ((ConvertResult) styleAdapter2.items.get(this.position)).text;
                    Intrinsics.checkNotNullParameter(str2, "str");
                    AppUtils.shareText(fragment2.requireContext(), str2);
                    break;
                }
                break;
            case 2:
                StyleAdapter styleAdapter3 = this.adapter;
                Fragment fragment3 = styleAdapter3.fragment;
                if (fragment3 != null) {
                    String str3 = ((ConvertResult) styleAdapter3.items.get(this.position)).text;
                    Intrinsics.checkNotNullParameter(str3, "str");
                    AppUtils.shareTextToPackage(fragment3.requireContext(), str3);
                    break;
                }
                break;
            case 3:
                StyleAdapter styleAdapter4 = this.adapter;
                TextStyleFragment textStyleFragment = styleAdapter4.fragment;
                ArrayList arrayList = styleAdapter4.items;
                if (textStyleFragment != null) {
                    int i = this.position;
                    boolean isCustom = ((ConvertResult) arrayList.get(i)).isCustom;
                    int styleId = ((ConvertResult) arrayList.get(i)).styleId;
                    // FavoriteRemover gets the fragment and the position and runs on
                    // Dispatchers.Default in a new scope of its own, so it is not tied to the
                    // fragment's lifecycle, and the list below is changed without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteRemover(textStyleFragment, i, null));
                    StyleAdapter recyclerAdapter = textStyleFragment.textStyleAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    // The removal is signalled for one item at i, the entry is dropped, and a full
                    // refresh follows; the refresh rebinds the later rows, so their numbers and
                    // captured positions shift down by one.
                    recyclerAdapter.notifyItemRangeRemoved(i, 1);
                    StyleAdapter styleAdapter5 = textStyleFragment.textStyleAdapter;
                    if (styleAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    styleAdapter5.items.remove(i);
                    StyleAdapter recyclerAdapter2 = textStyleFragment.textStyleAdapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    recyclerAdapter2.notifyDataSetChanged();
                    StyleAdapter styleAdapter6 = textStyleFragment.textStyleAdapter;
                    if (styleAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    // An empty list shows the empty view with the same title and message as
                    // LoadStylesCoroutine; otherwise the view is hidden.
                    if (styleAdapter6.items.size() == 0) {
                        TextStyleBinding textStyleBinding = textStyleFragment.binding;
                        if (textStyleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding.emptyView.setVisibility(View.VISIBLE);
                        TextStyleBinding textStyleBinding2 = textStyleFragment.binding;
                        if (textStyleBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding2.emptyTitle.setText(textStyleFragment.requireContext().getString(2131886333));
                        TextStyleBinding textStyleBinding3 = textStyleFragment.binding;
                        if (textStyleBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding3.emptyMessage.setText(textStyleFragment.requireContext().getString(2131886400));
                    } else {
                        TextStyleBinding textStyleBinding4 = textStyleFragment.binding;
                        if (textStyleBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding4.emptyView.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            default:
                StyleAdapter styleAdapter7 = this.adapter;
                TextStyleFragment textStyleFragment2 = styleAdapter7.fragment;
                ArrayList arrayList2 = styleAdapter7.items;
                if (textStyleFragment2 != null) {
                    int i3 = this.position;
                    boolean isCustom2 = ((ConvertResult) arrayList2.get(i3)).isCustom;
                    // Custom rows pass their stored styleId; built-in rows pass the row position,
                    // so the fifth row passes 4.
                    int styleId2 = ((ConvertResult) arrayList2.get(i3)).isCustom ? ((ConvertResult) arrayList2.get(i3)).styleId : i3;
                    Context contextL = textStyleFragment2.requireContext();
                    FontStyleGenerator fontStyleGenerator = textStyleFragment2.styleGenerator;
                    // requireActivity is cast to MainActivity to reach its notification permission
                    // launcher, so this branch only works inside that activity.
                    ActivityResultLauncher<Intent> launcher = ((MainActivity) textStyleFragment2.requireActivity()).notificationPermissionLauncher;
                    // only one popup may be open at a time
                    if (!TextHelper.popupShowing) {
                        // The flag stays set while the dialog is open, so further clicks skip this
                        // block until something clears it.
                        TextHelper.popupShowing = true;
                        StyleSheetDialog dialog = new StyleSheetDialog(contextL);
                        // Inflated without a parent; the root later becomes the dialog's content
                        // view.
                        View viewInflate = LayoutInflater.from(contextL).inflate(2131492900, null, false);
                        // missingId tracks which child lookup is underway, so the exception below
                        // can name the view that was not found.
                        int missingId = 2131296924;
                        MaterialTextView launchView = ViewBindings.findChildViewById(viewInflate, 2131296924);
                        if (launchView != null) {
                            missingId = 2131296943;
                            MaterialTextView useView = ViewBindings.findChildViewById(viewInflate, 2131296943);
                            if (useView != null) {
                                // Both children were found, so the root is cast to
                                // ConstraintLayout and wrapped with them in a PopupBinding.
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                PopupBinding popupBinding = new PopupBinding(constraintLayout, launchView, useView);
                                // The use option is visible only for custom styles; 0 and 8 are
                                // View.VISIBLE and View.GONE.
                                useView.setVisibility(isCustom2 ? 0 : 8);
                                useView.setOnClickListener(new EditStyleClickListener(contextL, styleId2, launcher, dialog));
                                // OverlayRoot starts on a Dispatchers.Default thread with the
                                // style details and the binding, while the dialog is set up and
                                // shown here.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OverlayRoot(contextL, isCustom2, styleId2, popupBinding, null));
                                launchView.setOnClickListener(new LaunchClickListener(contextL, isCustom2, styleId2, fontStyleGenerator, dialog));
                                dialog.setContentView(constraintLayout);
                                dialog.setOnDismissListener(new FlagResetListener(3));
                                dialog.show();
                                // Once a popup has started, returning here is the only way past
                                // the throw below.
                                return;
                            }
                        }
                        // Reached only when either child view is absent from the inflated layout;
                        // getResourceName turns missingId into a readable resource name for the
                        // message.
                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                    }
                }
                break;
        }
    }
}
