/*
 * Drives the home screen under Robolectric to check how the paid tier gates the home tools. A free
 * user's tap on tool 9 opens the "premium" dialog, and an unpaid buy, an unfilled ad or a recorded
 * purchase with a bad signature all leave it locked. A purchase handed to the billing listener
 * unlocks it. Each test must call start(), which keeps the activity controller that tearDown needs
 * to destroy the activity and clear the KingPojo table. Between clicks the tests use TestSupport's
 * idle and tapTool to run the main looper's posted work.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Base64;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.media.convert.ConverterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * One purchase payload, used both for the purchase recorded with the store and for the one
     * handed straight to the listener, so the two tests name the same product.
     */
    private static final String PURCHASE_JSON =
            "{\"productId\":\"com.selsavel.videomp3.unlimitedpro\",\"purchaseToken\":\"token\",\"purchaseState\":0}";

    /**
     * Set only in start(); a test that never calls start() leaves it null, and tearDown then
     * fails.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void tearDown() {
        // Unregisters the home screen from the shared EventBus; the database outlives the test.
        controller.pause().stop().destroy();
        // Deleting the KingPojo rows removes the row that findKingPojo(true) finds after the
        // verified purchase, so the next test's checks start with no such row.
        VideoConverterDatabase.getInstance(controller.get()).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM KingPojo");
    }

    @Test
    public void freeUsersCompressTapOpensThePremiumDialogAndTheToolStaysLocked() {
        HomeActivity activity = start();
        tapTool(activity, R.string.homeservice9);

        // The dialog is looked up by its "premium" tag; the cast assumes no other fragment is
        // added under that tag.
        PremiumDialog dialog = (PremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("premium");
        assertTrue(dialog.getDialog().isShowing());
        // The store's price, cached by the SKU query at start.
        assertEquals("$2.99", dialog.getBinding().txtPrice.getText().toString());

        // Buying: the store's flow ends unpaid, so nothing opens and no ad is tried.
        dialog.getBinding().btnGo.performClick();
        // Runs the purchase flow's posted result so the dialog has been removed before the asserts
        // read it.
        idle();
        assertFalse(dialog.isAdded());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isProUser());
        // Still on HomeFragment, so the tool was not opened.
        assertEquals(R.id.HomeFragment, activity.getNavController().getCurrentDestination().getId());

        // Watching an ad: none fills, so the user is told and the tool stays locked.
        tapTool(activity, R.string.homeservice9);
        dialog = (PremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("premium");
        dialog.getBinding().btnWatchAd.performClick();
        idle();
        assertEquals(activity.getString(R.string.labl_no_ads), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.HomeFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void thePremiumIconOpensTheDialogWhoseBuyButtonBuysWithoutAListener() {
        HomeActivity activity = start();
        activity.getMbinding().premiumButton.performClick();
        idle();

        PremiumDialog dialog = (PremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("premium");
        // Opened from the icon rather than from a tool tap, so no listener is set and no tool is
        // waiting to open after a purchase.
        assertNull(dialog.listener);
        dialog.getBinding().btnGo.performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertFalse(activity.isProUser());
    }

    @Test
    public void anInterstitialThatFailsToLoadStillOpensTheToolAndIsTriedOnceADay() {
        HomeActivity activity = start();
        // The file name and mode 0 (MODE_PRIVATE) must match the ones the app uses, or the test
        // would read a different preferences file.
        SharedPreferences prefs = activity.getSharedPreferences("videoToMp3Convertor", 0);

        tapTool(activity, R.string.homeservice1);
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
        // No ad showed, so the tool opened on the no-ad path, which counts as the day's interstitial.
        long shown = prefs.getLong("key_sho24_date", 0);
        // Less than a minute old shows that this tap wrote the timestamp.
        assertTrue(System.currentTimeMillis() - shown < TimeUnit.MINUTES.toMillis(1));

        // Within 24 hours the tool opens without trying an interstitial.
        long hoursAgo23 = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23);
        // commit() writes before returning, so the next tap reads the back-dated value.
        prefs.edit().putLong("key_sho24_date", hoursAgo23).commit();
        // Pops back to the home screen so the tile grid is on screen for tapTool.
        activity.getNavController().popBackStack();
        tapTool(activity, R.string.homeservice4);
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
        // The unchanged value shows that no interstitial was attempted.
        assertEquals(hoursAgo23, prefs.getLong("key_sho24_date", 0));

        // After 24 hours it is tried again.
        prefs.edit().putLong("key_sho24_date", hoursAgo23 - TimeUnit.HOURS.toMillis(2)).commit();
        activity.getNavController().popBackStack();
        tapTool(activity, R.string.homeservice4);
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
        // A new value shows that the ad was tried again and the timestamp was renewed.
        assertNotEquals(hoursAgo23 - TimeUnit.HOURS.toMillis(2), prefs.getLong("key_sho24_date", 0));
    }

    @Test
    public void aRecordedPurchaseWithABadSignatureLeavesTheUserFree() {
        // A well-formed RSA-sized signature that the app's key does not verify.
        BillingClient.recordPurchaseForTest(PURCHASE_JSON, Base64.encodeToString(new byte[256], Base64.NO_WRAP));
        HomeActivity activity = start();

        // BillingManager kept no purchase, so the signature check rejected it.
        assertTrue(ConverterActivity.mBillingManager.purchases.isEmpty());
        assertFalse(activity.isProUser());
        assertNull(activity.videoToMp3Database.getConvertDao().findKingPojo(true));
        tapTool(activity, R.string.homeservice9);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("premium"));
        assertEquals(R.id.HomeFragment, activity.getNavController().getCurrentDestination().getId());
    }

    /**
     * A purchase that verifies needs the store's private key, so this starts where BillingManager
     * hands its verified purchases on: the billing listener of the running activity.
     */
    @Test
    public void aVerifiedPurchaseMakesTheUserPremiumAndOpensTheToolThatAskedForIt() throws Exception {
        HomeActivity activity = start();
        tapTool(activity, R.string.homeservice9);

        // The tool tap above comes first, so the listener knows which tool to open. The call skips
        // verification and passes the purchase as if BillingManager had verified it.
        ConverterActivity.mBillingManager.listener.onPurchasesLoaded(
                Collections.singletonList(new Purchase(PURCHASE_JSON, "verified")));
        idle();

        assertTrue(activity.isProUser());
        assertNotNull(activity.videoToMp3Database.getConvertDao().findKingPojo(true));
        // BrowseActivity is the destination of tool 9, the tool that asked for the purchase.
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());

        // Back home, tool 9 now opens straight away.
        activity.getNavController().popBackStack();
        tapTool(activity, R.string.homeservice9);
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
    }

    private HomeActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // Runs work posted during startup, such as the product query whose price the dialog shows.
        idle();
        return activity;
    }
}
