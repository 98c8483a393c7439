/*
 * Reads one wall item and its asset from Realm, using the key in the launching intent, and passes
 * both to the edit fragment declared in its layout. The fragment calls back here to open the tag
 * editor, to open either colour picker, and to save. Picked colours return through onColorSelected
 * and go to the fragment; saves go to RoomBusService as request objects. One Realm instance stays
 * open from onCreate to onDestroy, so the objects given to the fragment stay readable.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasToolbar;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.tag.imp.TagPresenterI;
import com.dorlazo.mobile.ui.upload.ColorPickerBottomSheet;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Edit screen for one wall item: hosts AssetDetailEditFragment and saves its changes when the user
 * leaves (back or up).
 */
public class AssetDetailEditActivity extends BaseActivity<AssetDetailEditComponent>
    implements HasToolbar, HasHomeAsUp, AssetDetailEditFragment.AssetDetailEditFragmentListener,
               ColorPickerBottomSheet.ColorPickerListener {

  /**
   * Key under which buildWallItemIntent stores the wall item key and onCreate reads it back.
   */
  private static final String EXTRA_WALL_ITEM_KEY = "key::wallitem";

  @Inject RoomBusService roomBusService;

  private Realm realm;
  private AssetDetailEditFragment editFragment;

  public static Intent buildWallItemIntent(Context context, String wallItemKey) {
    Intent intent = new Intent(context, AssetDetailEditActivity.class);
    intent.putExtra(EXTRA_WALL_ITEM_KEY, wallItemKey);
    return intent;
  }

  @Override
  protected AssetDetailEditComponent buildComponent() {
    // The module is built around this activity instance, so each activity gets its own component.
    return DaggerAssetDetailEditComponent.builder()
        .applicationComponent(getApplicationComponent())
        .assetDetailEditModule(new AssetDetailEditModule(this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public int contentView() {
    return R.layout.activity_asset_detail_edit;
  }

  @Override
  public Toolbar toolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getSupportActionBar is used without a null check, so the action bar must already exist when
    // super.onCreate returns.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
    getSupportActionBar().setTitle(null);

    // The item was shown on the detail screen, so it is in Realm; this Realm stays open while it
    // is edited.
    realm = Realm.getDefaultInstance();
    // The fragment is found by its layout id, so it must be declared in activity_asset_detail_edit
    // rather than added later.
    editFragment = (AssetDetailEditFragment) getSupportFragmentManager()
        .findFragmentById(R.id.asset_edit_fragment);
    WallItem wallItem = WallItem.queryUnique(realm, getIntent().getStringExtra(EXTRA_WALL_ITEM_KEY));
    // If no wall item has that key, the screen closes at once; the Realm opened above is still
    // closed in onDestroy.
    if (wallItem != null) {
      editFragment.showWallItem(wallItem, Asset.getUniqueQuery(realm, wallItem.getAssetKey()));
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // Closing Realm makes the objects read from it unusable, so this is left until the activity is
    // destroyed.
    realm.close();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up goes through onBackPressed, so it saves in the same way as the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // The save comes before super.onBackPressed, so the fragment hands off its edits before the
    // activity starts finishing.
    editFragment.save();
    super.onBackPressed();
  }

  @Override
  public void onEditTags(@NonNull String assetKey) {
    startActivity(TagPresenterI.buildIntentFromAsset(this, assetKey));
  }

  @Override
  public void onSaveAsset(@NonNull Asset asset, @NonNull List<String> tags) {
    roomBusService.saveAsset(new RoomBusService.SaveAssetRequest(asset, tags));
  }

  @Override
  public void onSaveWallItem(@NonNull WallItem wallItem) {
    roomBusService.saveWallItem(new RoomBusService.SaveWallItemRequest(wallItem));
  }

  @Override
  public void onShowNoteTextColorDialog() {
    // Both pickers use the same tag; the reason code passed here is what onColorSelected uses
    // later to tell them apart.
    ColorPickerBottomSheet.create(getString(R.string.note_text_color_title), ColorPickerBottomSheet.REASON_TEXT)
        .show(getSupportFragmentManager(), ColorPickerBottomSheet.TAG);
  }

  @Override
  public void onShowNoteBackgroundColorDialog() {
    ColorPickerBottomSheet.create(getString(R.string.note_background_color_title), ColorPickerBottomSheet.REASON_BG)
        .show(getSupportFragmentManager(), ColorPickerBottomSheet.TAG);
  }

  /**
   * color is the picked colour as RRGGBBAA hex, the form the server stores.
   */
  @Override
  public void onColorSelected(@NonNull String title, @NonNull String color, int reason) {
    // Only REASON_BG changes the note background; any other reason, REASON_TEXT included, changes
    // the text colour.
    if (reason == ColorPickerBottomSheet.REASON_BG) {
      editFragment.onNoteColorChanged(color);
    } else {
      editFragment.onNoteTextColorChanged(color);
    }
  }
}
