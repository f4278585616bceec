package com.tordevik.stylishtext.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.databinding.ActivityMainBinding;

import ads.BannerAdView;
import app.textstyle2.StyleHost;
import app.textstyle2.TextStyleFragment;
import handler.AttachHandler;

/**
 * The main screen: hosts the app's text screens, one at a time, switched by the bottom bar; its
 * toolbar opens the settings and, on the custom styles tab of the fancy-styles screen, the style
 * editor for a new style. The text typed on any screen is shared through currentTag.
 */
public class MainActivity extends AppCompatActivity implements StyleHost {
    /** The text typed on the screens, shown again by each screen that opens. */
    public static String currentTag = "";

    /** Set by the fancy-styles screen when it attaches. */
    public AttachHandler adHelper;
    /** The banner, shown in the binding's adContainer once an ad loads. */
    public BannerAdView appOpenAdManager;
    /** Starts the style editor; when it returns RESULT_OK the favourites are reloaded. */
    public final ActivityResultLauncher<Intent> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditorResult);

    private ActivityMainBinding mainBinding;
    private MenuItem newStyleItem;

    public ActivityMainBinding getMainBinding() {
        return this.mainBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.mainBinding.root);

        Menu toolbarMenu = this.mainBinding.toolbar.getMenu();
        // Hidden until the custom styles tab calls updateToggleIcon(true).
        this.newStyleItem = toolbarMenu.add(R.string.new_style_label).setIcon(android.R.drawable.ic_input_add).setVisible(false);
        this.newStyleItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem settingsItem = toolbarMenu.add(R.string.settings_label);
        this.mainBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item == this.newStyleItem) {
                this.notificationPermissionLauncher.launch(new Intent(this, com.tordevik.stylishtext.edit_style.EditStyleActivity.class));
            } else if (item == settingsItem) {
                startActivity(new Intent(this, com.tordevik.stylishtext.setting.SettingsActivity.class));
            }
            return true;
        });

        // Screens by bottom-bar item id.
        Menu screens = this.mainBinding.bottomNavigation.getMenu();
        // Item ids are the values showScreen switches on; unknown ids fall to screen 0.
        screens.add(Menu.NONE, 0, 0, R.string.screen_fancy).setIcon(android.R.drawable.ic_menu_edit);
        screens.add(Menu.NONE, 1, 1, R.string.screen_decorated).setIcon(android.R.drawable.ic_menu_gallery);
        screens.add(Menu.NONE, 2, 2, R.string.screen_art).setIcon(android.R.drawable.ic_menu_crop);
        screens.add(Menu.NONE, 3, 3, R.string.screen_symbols).setIcon(android.R.drawable.ic_menu_sort_alphabetically);
        this.mainBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        // On recreation the fragment manager restores the shown screen, so it is kept rather than
        // reset to the first one.
        if (savedInstanceState == null) {
            showScreen(0);
        }

        BannerAdView banner = new BannerAdView(getApplicationContext());
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
        banner.setAdListener(new app.stylish.ui.ViewAttachTask(this, 2));
        banner.loadAd(new AdRequest(new AdRequest.Builder()));
        this.appOpenAdManager = banner;
        // The rating dialog counts the launches and shows on the third; its feedback form sends the mail.
        app.util.AppUtils.INSTANCE.showRatingDialog(this, 3, this.notificationPermissionLauncher);
    }

    private void showScreen(int id) {
        Fragment screen;
        switch (id) {
            case 1:
                screen = new app.ui.StylishTextFragment();
                break;
            case 2:
                screen = new app.textstyle.StylishFragment();
                break;
            case 3:
                screen = new symbolpage.SymbolsFragment();
                break;
            default:
                screen = new TextStyleFragment();
                break;
        }
        // Each new screen starts with the new-style action hidden; only the custom styles tab
        // shows it.
        updateToggleIcon(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, screen).commit();
    }

    /** Shows the new-style action while the custom styles tab is showing. */
    @Override
    public void updateToggleIcon(boolean customStyles) {
        this.newStyleItem.setVisible(customStyles);
    }

    private void onEditorResult(ActivityResult result) {
        // adHelper is null until the fancy-styles screen attaches; without it there is nothing to
        // reload.
        if (result.getResultCode() == RESULT_OK && this.adHelper != null) {
            this.adHelper.reload();
        }
    }

    @Override
    protected void onPause() {
        // The banner pauses before the activity does and resumes after it, so it runs only while
        // the activity is resumed.
        this.appOpenAdManager.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.appOpenAdManager.resume();
    }

    @Override
    protected void onDestroy() {
        this.appOpenAdManager.destroy();
        super.onDestroy();
    }
}
