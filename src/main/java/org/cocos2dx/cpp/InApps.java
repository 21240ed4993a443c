package org.cocos2dx.cpp;

import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

public class InApps implements BillingProcessor.IBillingHandler
{

	// app 
	private static AppActivity app;

	// logs
	private static final String LOG_TAG = "id_inapp";
	
	// keys
	private static final String LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
	// billing processor
	private static BillingProcessor billingProcessor;
	
	// readyToPurchase
	private boolean readyToPurchase = false;

	protected void onCreate(AppActivity activity)
	{
		// store context
		app = activity;
		
	    // set handler
        billingProcessor = new BillingProcessor(app, LICENSE_KEY, this);
	}
    
    public void onDestroy() 
    {
    	// call release 
        if (billingProcessor != null) 
            billingProcessor.release();

    }

    // commas separate the fields of the result string, so replace them in values
    static String replaceCommas(String _src)
    {
        return _src.replace(',', '\u0001');
    }
    
    private static native void nativeResultDetails(String _result);
    
    public static void requestDetails(String _productID)
    {
        try
        {
            String result = "";
            // get purchase listing details
        	SkuDetails skuDetails = billingProcessor.getPurchaseListingDetails(_productID);
        	if (skuDetails != null)
        	{
       		 	result += "result:ok";
	        	result += ",id:" + replaceCommas(skuDetails.productId);
	        	result += ",title:" + replaceCommas(skuDetails.title);
	        	result += ",description:" + replaceCommas(skuDetails.description);
	        	result += ",currency:" + replaceCommas(skuDetails.currency);
	        	result += ",pricevalue:" + skuDetails.priceValue;
	        	result += ",pricetext:" + replaceCommas(skuDetails.priceText);
        	}
        	else
        		result = "result:fail";
        	nativeResultDetails(result);
        }
        catch (Exception err)
        {
        }
    }

    private static native void nativeResultPurchase(String result);
    
    public static void purchase(String productID)
    {
        try
        {
            billingProcessor.purchase(app, productID);
        }
        catch (Exception err)
        {
        }
    }

    public static void consume(String productID)
    {
        try
        {
            billingProcessor.consumePurchase(productID);
        }
        catch (Exception err)
        {
        }
    }
    
    @Override
    public void onBillingInitialized()
    {
        try
        {
            Log.d(LOG_TAG, "onBillingInitialized");
        }
        catch (Exception err)
        {
        }

    }
    
    @Override
    public void onProductPurchased(String productId, TransactionDetails details)
    {
        try
        {
            String result = "";
            // if no error
            boolean validPurchase = billingProcessor.isValidTransactionDetails(details);
    		if (details != null && validPurchase)
    		{
    			// purchase success
    			result += "result:ok";
    			result += ",id:" + productId;
    			result += ",productId:" + details.productId;
    			result += ",orderId:" + details.orderId;
    			result += ",purchaseToken:" + details.purchaseToken;
    			result += ",purchaseTime:" + details.purchaseTime;
    			if (details.purchaseInfo != null && details.purchaseInfo.signature != null)
    				result += ",purchaseInfo.signature:" + details.purchaseInfo.signature;
    		}
    		nativeResultPurchase(result);
        }
        catch (Exception err)
        {
        }
    }
    
    @Override
    public void onBillingError(int errorCode, Throwable error)
    {
        try
        {
            Log.d(LOG_TAG, "onBillingError");
            String result = "";
        	result += "result:fail";
        	result += ",errorcode:" + errorCode;
        	if (error != null)
        		result += ",errormsg:" + error.getMessage();
        	nativeResultPurchase(result);
        }
        catch (Exception err)
        {
        }
    }

    @Override
    public void onPurchaseHistoryRestored()
    {
        try
        {
            Log.d(LOG_TAG, "onPurchaseHistoryRestored");
        }
        catch (Exception err)
        {
        }
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }
    
 
}
