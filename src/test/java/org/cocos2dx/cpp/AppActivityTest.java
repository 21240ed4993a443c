package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import android.content.*;

import com.android.vending.billing.BillingService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    static final String PAID = "android.test.purchased";
    final BillingService store = new BillingService();
    ActivityController<AppActivity> app;

    @Before
    public void start()
    {
        store.products.put("coins", "{productId:coins,title:'Coins, 9',price:$1,price_currency_code:USD,price_amount_micros:1e6}");
        store.owned.put("gold", "{productId:gold,purchaseToken:g}");
        store.owned.put(PAID, "{productId:" + PAID + ",orderId:o,purchaseToken:t,purchaseTime:1}");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "Billing"), store);
        app = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    static String last(String tag)
    {
        return ShadowLog.getLogsForTag(tag).reverse().get(0).msg;
    }

    @Test
    public void backClosesTheInterstitialThenFinishesAndDestroyReleasesBilling()
    {
        ChartBoost.showInterstitial();
        app.get().onBackPressed();
        assertFalse(app.get().isFinishing());
        app.get().onBackPressed();
        assertTrue(app.get().isFinishing());
        app.pause().stop().destroy();
        assertEquals(1, Shadows.shadowOf(app.get().getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void detailsOfAListedProductElseFail()
    {
        InApps.requestDetails("coins");
        assertEquals("result:ok,id:coins,title:Coins\u0001 9,description:,currency:USD,pricevalue:1.0,pricetext:$1", last("details"));
        InApps.requestDetails("gems");
        assertEquals("result:fail", last("details"));
    }

    @Test
    public void purchaseUnpaidRefusedOrPaidThenConsumed()
    {
        InApps.purchase("coins");
        assertEquals("result:fail,errorcode:101", last("purchase"));
        InApps.purchase("gold");
        assertEquals("", last("purchase"));
        InApps.purchase(PAID);
        assertTrue(last("purchase").matches("result:ok,id:(.+),productId:\\1,orderId:o,purchaseToken:t,purchaseTime:.+,purchaseInfo.signature:"));
        InApps.consume(PAID);
        assertFalse(store.owned.containsKey(PAID));
    }

    @Test
    public void cancelledPurchaseDialogFails()
    {
        Shadows.shadowOf(app.get()).callOnActivityResult(32459, 0, new Intent().putExtra("RESPONSE_CODE", 1));
        assertEquals("result:fail,errorcode:1", last("purchase"));
    }
}
