/*
 * Maps integer payment method codes to Chinese display labels through a static table. The table is
 * filled once when the class loads, and getMethodName is a plain lookup into it.
 */
package com.fenleren.per;

import java.util.HashMap;
import java.util.Map;

public class PerBqPayMethodCode {
	public static final String CASH = "现金";
	public static final String UNION = "银联";
	public static final String WECHAT = "微信支付";
	public static final String ALI = "支付宝";
	public static final String INSTEAD = "代收";
	public static final String STORE = "储值";
	public static final String POINT = "积分";
	public static final String SIGN = "签单";
	public static final String DEBT = "坏账";
	public static final String FREE = "免单";
	
	/**
	 * Codes 1 to 6 and 8 are positive and 7 is absent, while -1, -2 and -3 carry the SIGN, DEBT
	 * and FREE labels.
	 */
	private static Map<Integer,String> payMethodCodeRelationship = new HashMap<>();
	static{
		payMethodCodeRelationship.put(1, CASH);
		payMethodCodeRelationship.put(2, UNION);
		payMethodCodeRelationship.put(3, WECHAT);
		payMethodCodeRelationship.put(4, ALI);
		payMethodCodeRelationship.put(5, INSTEAD);
		payMethodCodeRelationship.put(6, STORE);
		payMethodCodeRelationship.put(8, POINT);
		payMethodCodeRelationship.put(-1, SIGN);
		payMethodCodeRelationship.put(-2, DEBT);
		payMethodCodeRelationship.put(-3, FREE);
		
	}
	
	/**
	 * For a code not in the table, such as 7 or 0, this returns null, so callers must handle a
	 * missing label.
	 */
	public static String getMethodName(int payMethodCode) {
		return payMethodCodeRelationship.get(payMethodCode);
	}
}
