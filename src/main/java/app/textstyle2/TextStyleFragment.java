/*
 * Shows a text box and a list of styled versions of the entered text, with a toggle group picking
 * which kind of styles fill the list. onCreateView binds every view, builds the style generator
 * and list adapter, sets up swipe handling and click listeners, then restores the last text from
 * MainActivity.currentTag. Each edit goes through onTextChanged, which writes the text back to
 * that shared field and calls updateStyles to regenerate the list for the checked toggle button.
 * onViewCreated starts a background load and observes the stored styles for the view's lifetime.
 * The binding, generator and adapter are created in onCreateView and must exist before
 * updateStyles runs.
 */
package app.textstyle2;

import com.tordevik.stylishtext.R;

import app.style.ui.FontStyleGenerator;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.activity.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordevik.stylishtext.database.AppDatabaseProvider;

import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.databinding.TextStyleBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listener.ColorPickerListener;

import callback.ColorCallback;

import swipe.SwipeCallback;

import handler.AttachHandler;

public final class TextStyleFragment extends Fragment implements TextWatcher {

    /**
     * Set in onCreateView; every access goes through a null check that throws an
     * uninitialized-property exception, so touching the views before the view exists fails at
     * once.
     */
    public TextStyleBinding binding;
    /**
     * Both this listener and colorCallback receive this fragment and are handed to the
     * SwipeCallback in onCreateView; they are created once with the fragment, not once per view.
     */
    public final ColorPickerListener colorPickerListener = new ColorPickerListener(7, this);

    public final ColorCallback colorCallback = new ColorCallback(10, this);

    /**
     * Set in onAttach by casting the hosting context.
     */
    public StyleHost host;
    /**
     * Passed to updateItems on every list refresh; it starts at 0.
     */
    public int selectedPosition = 0;
    /**
     * Built in onCreateView from the fragment's context; updateStyles skips generation while it is
     * null, and FavoriteRemover trims its items list after deleting a favourite.
     */
    public FontStyleGenerator styleGenerator;
    /**
     * Created in onCreateView and shared by the RecyclerView and updateStyles; reading it before
     * then throws.
     */
    public StyleAdapter textStyleAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, leaving the adding of this view to the container to the fragment
        // manager.
        View inflate = inflater.inflate(2131492952, container, false);
        // i always holds the ID being looked up, so when a lookup returns null the code drops to
        // the end and the error message names that first missing view.
        int i = 2131296378;
        MaterialButton btnFancy = ViewBindings.findChildViewById(inflate, 2131296378);
        if (btnFancy != null) {
            i = 2131296387;
            MaterialButton btnMenu2 = ViewBindings.findChildViewById(inflate, 2131296387);
            if (btnMenu2 != null) {
                i = 2131296390;
                MaterialButton btnMenu3 = ViewBindings.findChildViewById(inflate, 2131296390);
                if (btnMenu3 != null) {
                    i = 2131296497;
                    TextInputEditText editText = ViewBindings.findChildViewById(inflate, 2131296497);
                    if (editText != null) {
                        i = 2131296578;
                        AppCompatImageView imgEdit = ViewBindings.findChildViewById(inflate, 2131296578);
                        if (imgEdit != null) {
                            i = 2131296584;
                            AppCompatImageView imgMenu2 = ViewBindings.findChildViewById(inflate, 2131296584);
                            if (imgMenu2 != null) {
                                i = 2131296591;
                                AppCompatImageView imgMenu3 = ViewBindings.findChildViewById(inflate, 2131296591);
                                if (imgMenu3 != null) {
                                    i = 2131296612;
                                    LinearLayout layoutEmpty = ViewBindings.findChildViewById(inflate, 2131296612);
                                    if (layoutEmpty != null) {
                                        i = 2131296778;
                                        RecyclerView styleRecyclerview = ViewBindings.findChildViewById(inflate, 2131296778);
                                        if (styleRecyclerview != null) {
                                            i = 2131296871;
                                            // This view is only checked for presence and is not
                                            // kept in the binding.
                                            if ((TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296871) != null) {
                                                i = 2131296896;
                                                MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(inflate, 2131296896);
                                                if (toggleGroup != null) {
                                                    i = 2131296927;
                                                    AppCompatTextView txtEmpty = ViewBindings.findChildViewById(inflate, 2131296927);
                                                    if (txtEmpty != null) {
                                                        i = 2131296942;
                                                        AppCompatTextView txtEmpty2 = ViewBindings.findChildViewById(inflate, 2131296942);
                                                        if (txtEmpty2 != null) {
                                                            i = 2131296954;
                                                            View vEmpty = ViewBindings.findChildViewById(inflate, 2131296954);
                                                            if (vEmpty != null) {
                                                                // Reached only when every looked-up view exists; the
                                                                // inflated root itself is the ConstraintLayout that
                                                                // the binding exposes as root.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                                                                // The binding keeps every looked-up view except the
                                                                // TextInputLayout; all later code reaches the views
                                                                // only through it.
                                                                this.binding = new TextStyleBinding(constraintLayout, btnFancy, btnMenu2,
                                                                    btnMenu3, editText, imgEdit, imgMenu2, imgMenu3, layoutEmpty,
                                                                    styleRecyclerview, toggleGroup, txtEmpty, txtEmpty2, vEmpty);

                                                                // The generator must exist before updateStyles runs
                                                                // further down, or the first list fill is skipped.
                                                                this.styleGenerator = new FontStyleGenerator(requireContext());

                                                                TextStyleBinding listBinding = this.binding;
                                                                if (listBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RecyclerView recyclerView = listBinding.styleRecyclerview;

                                                                Context context = requireContext();
                                                                // The adapter gets this fragment and is kept in a
                                                                // field because both the list and updateStyles use
                                                                // it.
                                                                this.textStyleAdapter = new StyleAdapter(context, this);
                                                                requireContext();
                                                                // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                // false means items are not laid out in reverse.
                                                                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                                                                StyleAdapter style = this.textStyleAdapter;
                                                                if (style == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                                                                    throw null;
                                                                }
                                                                recyclerView.setAdapter(style);
                                                                // Fixed size tells the RecyclerView that changes to
                                                                // the adapter's content do not alter its own
                                                                // dimensions.
                                                                recyclerView.setHasFixedSize(true);

                                                                ColorCallback colorCallback = this.colorCallback;
                                                                ColorPickerListener colorPickerListener = this.colorPickerListener;

                                                                // The swipe handler is configured field by field
                                                                // below before an ItemTouchHelper attaches it to the
                                                                // list.
                                                                SwipeCallback compose =
                                                                    new SwipeCallback(colorCallback, colorPickerListener);


                                                                // Both swipe backgrounds are solid ColorDrawables
                                                                // from the theme attribute R.attr.primaryColor,
                                                                // resolved through AppUtils.
                                                                int colorPrimary = AppUtils.resolveThemeAttribute(requireContext(), R.attr.primaryColor);

                                                                compose.startBackground = new ColorDrawable(colorPrimary);

                                                                int black = AppUtils.resolveThemeAttribute(requireContext(), R.attr.primaryColor);

                                                                compose.endBackground = new ColorDrawable(black);

                                                                // Icons for the two swipe ends come from drawable
                                                                // resources loaded with the fragment's context.
                                                                compose.endIcon = requireContext().getDrawable(2131165399);
                                                                compose.startIcon = requireContext().getDrawable(2131165393);

                                                                // The start colour depends on the theme, one colour
                                                                // resource in light mode and another in dark mode;
                                                                // the end colour below follows the same rule.
                                                                if (!AppUtils.isDarkMode(requireContext())) {
                                                                    int white = requireContext().getColor(2131034893);

                                                                    compose.setStartColor(white);
                                                                } else {
                                                                    int darkNight = requireContext().getColor(2131034867);

                                                                    compose.setStartColor(darkNight);
                                                                }

                                                                compose.swipeMode = 1;
                                                                compose.endText = "Copy";
                                                                compose.startText = "Edit";

                                                                // Set larger text size
                                                                compose.startPaint.setTextSize(40.0F);
                                                                compose.endPaint.setTextSize(40.0F);

                                                                if (!AppUtils.isDarkMode(requireContext())) {
                                                                    int white = requireContext().getColor(2131034893);

                                                                    compose.setEndColor(white);
                                                                } else {
                                                                    int darkNight = requireContext().getColor(2131034867);

                                                                    compose.setEndColor(darkNight);
                                                                }

                                                                // Attach swipe handling to the style list
                                                                ItemTouchHelper swipe = new ItemTouchHelper(compose);
                                                                TextStyleBinding swipeBinding = this.binding;
                                                                if (swipeBinding != null) {
                                                                    // Attaching here lets swipes on the style list reach
                                                                    // the callback configured above.
                                                                    swipe.attachToRecyclerView(swipeBinding.styleRecyclerview);

                                                                    TextStyleBinding viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // The saved text is put into the box before this
                                                                    // fragment is registered as its TextWatcher, so
                                                                    // restoring it does not trigger onTextChanged;
                                                                    // updateStyles is then called once by hand to fill
                                                                    // the list.
                                                                    viewBinding.editText.setText(MainActivity.currentTag);
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // From here on every edit in the box calls
                                                                    // onTextChanged, which stores the text and refreshes
                                                                    // the list.
                                                                    viewBinding.editText.addTextChangedListener(this);
                                                                    this.updateStyles(MainActivity.currentTag);

                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Each clickable view gets its own MenuClickListener
                                                                    // holding this fragment and a distinct index from 0
                                                                    // to 5.
                                                                    viewBinding.imgMenu2.setOnClickListener(new MenuClickListener(this, 0));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.imgEdit.setOnClickListener(new MenuClickListener(this, 1));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    AppCompatImageView fancyText = viewBinding.imgMenu3;
                                                                    // Tints the imgMenu3 image with the theme's primary
                                                                    // colour before its listener is set.
                                                                    int primaryColor = AppUtils.resolveThemeAttribute(requireContext(), R.attr.primaryColor);

                                                                    fancyText.setColorFilter(primaryColor);
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.imgMenu3.setOnClickListener(new MenuClickListener(this, 2));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.btnFancy.setOnClickListener(new MenuClickListener(this, 3));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.btnMenu2.setOnClickListener(new MenuClickListener(this, 4));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    viewBinding.btnMenu3.setOnClickListener(new MenuClickListener(this, 5));
                                                                    viewBinding = this.binding;
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // checkNotNullExpressionValue upholds the non-null
                                                                    // return that the Kotlin signature promises.
                                                                    ConstraintLayout root = viewBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above fails; getResourceName turns the ID held in i into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Loads the favourites in the background and keeps the custom styles current with the
        // style table.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDatabaseCoroutine(this, null));
        // Observing with the view lifecycle owner stops updates once the view is destroyed; kind 0
        // makes the wrapper pass each change to a DatabaseTask holding this fragment and its
        // context.
        AppDatabaseProvider.get(requireContext()).getStyleDao().observeStyleItems().observe(getViewLifecycleOwner(), new ObserverWrapper(new DatabaseTask(0, this, requireContext()), 0));
    }

    /**
     * Refills the style list for tag according to the checked toggle button; it hides the
     * empty-state layout first and shows it again only in the btnMenu3 branch when that branch
     * leaves the adapter empty.
     */
    public final void updateStyles(String tag) {
        // Held in a Ref.ObjectRef so the LoadStylesCoroutine launched below reads the same,
        // possibly replaced, text.
        Ref.ObjectRef text = new Ref.ObjectRef();
        text.element = tag;
        // An empty tag is swapped for a sample so that clearing the box still fills the list:
        // updateStyles("") generates from "Fancy Text".
        if (((CharSequence) text.element).length() == 0) {
            text.element = "Fancy Text";
        }

        TextStyleBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.layoutEmpty.setVisibility(View.GONE);
        viewBinding = this.binding;

        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // getCheckedButtonId returns View.NO_ID (-1) when nothing is checked; that matches none of
        // the branches below, so the list is left as it was.
        int checkedButtonId = viewBinding.toggleGroup.getCheckedButtonId();

        // The three IDs compared here are the ones btnFancy, btnMenu2 and btnMenu3 were bound with
        // in onCreateView.
        if (checkedButtonId != 2131296378) {
            if (checkedButtonId == 2131296387) {
                // Launched on the main dispatcher (the loader only touches the list and its views)
                // and returns at once; the loader fills the list later.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStylesCoroutine(this, text, null));
                // Returning here skips the empty check of the btnMenu3 branch, so this branch does
                // not show the empty-state layout itself.
                return;
            }
            // Special styles are generated only while the generator exists, but the empty check
            // below runs either way against whatever the adapter already holds.
            if (checkedButtonId == 2131296390) {
                FontStyleGenerator generator = this.styleGenerator;
                if (generator != null) {
                    StyleAdapter styleAdapter = this.textStyleAdapter;
                    if (styleAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    ArrayList specialStyles = generator.generateSpecialStyles((String) text.element);

                    // updateItems gets selectedPosition along with the new list; the btnFancy
                    // branch passes the same pair.
                    styleAdapter.updateItems(this.selectedPosition, specialStyles);
                }

                StyleAdapter currentAdapter = this.textStyleAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                    throw null;
                }
                // An empty adapter brings back the empty-state layout, with two string resources
                // as its messages, in place of a blank list.
                if (currentAdapter.items.size() == 0) {
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    viewBinding.txtEmpty2.setText(this.requireContext().getString(2131886334));
                    TextStyleBinding messageBinding = this.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    messageBinding.txtEmpty.setText(this.requireContext().getString(2131886401));
                    return;
                }
            }
        } else {
            // The btnFancy branch fills the adapter with generateStyles output and does nothing
            // while the generator is null.
            FontStyleGenerator fontGenerator = this.styleGenerator;
            if (fontGenerator != null) {
                StyleAdapter sourceAdapter = this.textStyleAdapter;
                if (sourceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                    throw null;
                }
                ArrayList combined = fontGenerator.generateStyles((String) text.element);

                sourceAdapter.updateItems(this.selectedPosition, combined);
                return;
            }
        }
    }

    /**
     * Only onTextChanged reacts to edits; the other two TextWatcher callbacks are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String previousTag = MainActivity.currentTag;

        TextStyleBinding binding = this.binding;

        if (binding != null) {
            // The edited text goes into the static MainActivity.currentTag, which onCreateView
            // reads to restore the box, so it outlives this view; the list is then regenerated on
            // every keystroke.
            MainActivity.currentTag = String.valueOf(binding.editText.getText());

            binding = this.binding;
            if (binding != null) {
                // updateStyles receives the box's own text rather than the stored tag, though both
                // hold the same string at this point.
                updateStyles(String.valueOf(binding.editText.getText()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // requireActivity below only works once super.onAttach has attached the fragment.
        super.onAttach(context);
        // Throws ClassCastException if the hosting context does not implement StyleHost; the next
        // line likewise requires the activity to be a MainActivity.
        this.host = (StyleHost) context;
        MainActivity activity = (MainActivity) this.requireActivity();

        // Each attach installs a new AttachHandler, built with this context and fragment, as the
        // activity's adHelper.
        activity.adHelper =

            new AttachHandler(
                27, context, this);
    }

}
