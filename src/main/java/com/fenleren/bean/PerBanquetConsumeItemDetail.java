/*
 * Holds one consumed-item line of a banquet reception: price, quantity, amount, pay state and
 * audit fields. It also supplies four static maps that translate its property names. Two maps pair
 * property names with table column names and are built lazily on the first call to their
 * synchronized getters. The other two pair property names with a second set of keys and are filled
 * once by static initializers when the class loads. Each pair of maps is an exact inverse, so a
 * name looked up in one map and then the other comes back unchanged; every getter returns the same
 * shared HashMap on each call.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetConsumeItemDetail {
	/**
	 * Hotel id is stored under column fhid in the column maps and under the same name, hotelId, in
	 * the hotel-key maps.
	 */
	private Long hotelId;
	private Long banquetReceptionDetailId;
	private Long banquetReceptionId;
	private Integer banquetReceptionFolio;
	private Integer banquetReceptionPayState;
	private Date DBbanquetReceptionAccountTime;
	private Integer banquetConsumeItemType;
	private Long banquetConsumeItemId;
	private String banquetConsumeItemName;
	/**
	 * Price and amount are Integer while the quantity two lines down is a Double; this class does
	 * no arithmetic among the three.
	 */
	private Integer banquetConsumeItemPrice;
	private Double banquetConsumeItemNumber;
	private Integer banquetConsumeItemAmount;
	private String banquetConsumeItemUnit;
	/**
	 * The warehouse id appears only in the column maps (as warehouseId); the hotel-key maps have
	 * no entry for it.
	 */
	private Long banquetConsumeItemWarehouseId;
	/** 消费商品的分类id */
	private Integer banquetConsumeItemTypeId; 
	/** 消费商品的分类名称 */
	private String banquetConsumeItemTypeName;
	private String createUserName;
	private Long createUserId;
	private Date DBcreateTime;
	/**
	 * String form of the creation time; unlike DBcreateTime it has no entry in any of the four
	 * maps, so lookups by name in them never reach it.
	 */
	private String createTime;
	/**
	 * Stored as column belongRoll but exchanged under the hotel key frolltype, so its name differs
	 * in each map pair.
	 */
	private Integer isTransfer;
	/**
	 * Appears only in the hotel-key maps, under the unchanged name detailGenre; the column maps
	 * have no entry for it.
	 */
	private Integer detailGenre;
	


	public Integer getDetailGenre() {
		return detailGenre;
	}

	public void setDetailGenre(Integer detailGenre) {
		this.detailGenre = detailGenre;
	}

	public Integer getIsTransfer() {
		return isTransfer;
	}

	public void setIsTransfer(Integer isTransfer) {
		this.isTransfer = isTransfer;
	}

	public Integer getBanquetConsumeItemTypeId() {
		return banquetConsumeItemTypeId;
	}

	public void setBanquetConsumeItemTypeId(Integer banquetConsumeItemTypeId) {
		this.banquetConsumeItemTypeId = banquetConsumeItemTypeId;
	}

	public String getBanquetConsumeItemTypeName() {
		return banquetConsumeItemTypeName;
	}

	public void setBanquetConsumeItemTypeName(String banquetConsumeItemTypeName) {
		this.banquetConsumeItemTypeName = banquetConsumeItemTypeName;
	}

	public Date getDBbanquetReceptionAccountTime() {
		return DBbanquetReceptionAccountTime;
	}

	/**
	 * The parameter begins with a lowercase d, so it does not shadow the field, and the plain
	 * assignment writes the field without this.
	 */
	public void setDBbanquetReceptionAccountTime(Date dBbanquetReceptionAccountTime) {
		DBbanquetReceptionAccountTime = dBbanquetReceptionAccountTime;
	}

	public Long getHotelId() {
		return hotelId;
	}

	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}

	public Long getBanquetReceptionDetailId() {
		return banquetReceptionDetailId;
	}

	public void setBanquetReceptionDetailId(Long banquetReceptionDetailId) {
		this.banquetReceptionDetailId = banquetReceptionDetailId;
	}

	public Long getBanquetReceptionId() {
		return banquetReceptionId;
	}

	public void setBanquetReceptionId(Long banquetReceptionId) {
		this.banquetReceptionId = banquetReceptionId;
	}

	public Integer getBanquetReceptionFolio() {
		return banquetReceptionFolio;
	}

	public void setBanquetReceptionFolio(Integer banquetReceptionFolio) {
		this.banquetReceptionFolio = banquetReceptionFolio;
	}

	public Integer getBanquetReceptionPayState() {
		return banquetReceptionPayState;
	}

	public void setBanquetReceptionPayState(Integer banquetReceptionPayState) {
		this.banquetReceptionPayState = banquetReceptionPayState;
	}

	public Integer getBanquetConsumeItemType() {
		return banquetConsumeItemType;
	}

	public void setBanquetConsumeItemType(Integer banquetConsumeItemType) {
		this.banquetConsumeItemType = banquetConsumeItemType;
	}

	public Long getBanquetConsumeItemId() {
		return banquetConsumeItemId;
	}

	public void setBanquetConsumeItemId(Long banquetConsumeItemId) {
		this.banquetConsumeItemId = banquetConsumeItemId;
	}

	public String getBanquetConsumeItemName() {
		return banquetConsumeItemName;
	}

	public void setBanquetConsumeItemName(String banquetConsumeItemName) {
		this.banquetConsumeItemName = banquetConsumeItemName;
	}

	public Integer getBanquetConsumeItemPrice() {
		return banquetConsumeItemPrice;
	}

	public void setBanquetConsumeItemPrice(Integer banquetConsumeItemPrice) {
		this.banquetConsumeItemPrice = banquetConsumeItemPrice;
	}

	public Double getBanquetConsumeItemNumber() {
		return banquetConsumeItemNumber;
	}

	public void setBanquetConsumeItemNumber(Double banquetConsumeItemNumber) {
		this.banquetConsumeItemNumber = banquetConsumeItemNumber;
	}

	public Integer getBanquetConsumeItemAmount() {
		return banquetConsumeItemAmount;
	}

	public void setBanquetConsumeItemAmount(Integer banquetConsumeItemAmount) {
		this.banquetConsumeItemAmount = banquetConsumeItemAmount;
	}

	public String getBanquetConsumeItemUnit() {
		return banquetConsumeItemUnit;
	}

	public void setBanquetConsumeItemUnit(String banquetConsumeItemUnit) {
		this.banquetConsumeItemUnit = banquetConsumeItemUnit;
	}

	public Long getBanquetConsumeItemWarehouseId() {
		return banquetConsumeItemWarehouseId;
	}

	public void setBanquetConsumeItemWarehouseId(Long banquetConsumeItemWarehouseId) {
		this.banquetConsumeItemWarehouseId = banquetConsumeItemWarehouseId;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public Date getDBcreateTime() {
		return DBcreateTime;
	}

	public void setDBcreateTime(Date dBcreateTime) {
		DBcreateTime = dBcreateTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Both start null and are built on first use by their getters; being private, they are read
	 * only through those synchronized getters, so no caller sees a half-filled map.
	 */
	private static Map<String, String> banquetConsumeItemDetail2Tb = null;
	private static Map<String, String> tb2BanquetConsumeItemDetail = null;

	/**
	 * Returns the property-to-column map of 20 entries; the first call allocates and fills it
	 * while holding the class lock, and later calls return that same instance. Callers receive the
	 * live map, so a put on it changes what every later caller sees. A property without a column,
	 * such as detailGenre or createTime, yields null from get.
	 */
	public static synchronized Map<String, String> getBanquetConsumeItemDetail2Tb() {
		if (banquetConsumeItemDetail2Tb != null)
			return banquetConsumeItemDetail2Tb;

		banquetConsumeItemDetail2Tb = new HashMap<String, String>();
		banquetConsumeItemDetail2Tb.put("banquetReceptionDetailId", "id");
		banquetConsumeItemDetail2Tb.put("banquetReceptionId", "fbillid");
		banquetConsumeItemDetail2Tb.put("banquetReceptionFolio", "fpagenum");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemPrice", "fprice");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemNumber", "fnumber");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemAmount", "famount");
		banquetConsumeItemDetail2Tb.put("banquetReceptionPayState", "fpaystate");
		banquetConsumeItemDetail2Tb.put("DBbanquetReceptionAccountTime", "faccounttime");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemUnit", "funitname");
		// The item name property is stored in column fitemcode, and the hotel-key maps pair it
		// with feeItemCode.
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemName", "fitemcode");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemType", "fitemtype");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemId", "fitemid");
		banquetConsumeItemDetail2Tb.put("hotelId", "fhid");
		banquetConsumeItemDetail2Tb.put("createUserName", "fcu");
		banquetConsumeItemDetail2Tb.put("createUserId", "fcid");
		banquetConsumeItemDetail2Tb.put("DBcreateTime", "fctime");
		// This line and the next two are the properties that exist only in the column maps; the
		// hotel-key maps have no entries for them.
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemTypeId","catgroyId");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemTypeName","catgroyName");
		banquetConsumeItemDetail2Tb.put("banquetConsumeItemWarehouseId","warehouseId");
		banquetConsumeItemDetail2Tb.put("isTransfer","belongRoll");
		return banquetConsumeItemDetail2Tb;
	}

	/**
	 * Inverse of the property-to-column map, with the same 20 pairs and built lazily under the
	 * class lock; for example column fbillid resolves to banquetReceptionId. Entries in both
	 * getters must be edited together, or a name stops round-tripping.
	 */
	public static synchronized Map<String, String> getTb2BanquetConsumeItemDetail() {
		if (tb2BanquetConsumeItemDetail != null)
			return tb2BanquetConsumeItemDetail;

		tb2BanquetConsumeItemDetail = new HashMap<String, String>();
		tb2BanquetConsumeItemDetail.put("id", "banquetReceptionDetailId");
		tb2BanquetConsumeItemDetail.put("fbillid", "banquetReceptionId");
		tb2BanquetConsumeItemDetail.put("fpagenum", "banquetReceptionFolio");
		tb2BanquetConsumeItemDetail.put("fprice", "banquetConsumeItemPrice");
		tb2BanquetConsumeItemDetail.put("fnumber", "banquetConsumeItemNumber");
		tb2BanquetConsumeItemDetail.put("famount", "banquetConsumeItemAmount");
		tb2BanquetConsumeItemDetail.put("fpaystate", "banquetReceptionPayState");
		tb2BanquetConsumeItemDetail.put("faccounttime", "DBbanquetReceptionAccountTime");
		tb2BanquetConsumeItemDetail.put("funitname", "banquetConsumeItemUnit");
		tb2BanquetConsumeItemDetail.put("fitemcode", "banquetConsumeItemName");
		tb2BanquetConsumeItemDetail.put("fitemtype", "banquetConsumeItemType");
		tb2BanquetConsumeItemDetail.put("fitemid", "banquetConsumeItemId");
		tb2BanquetConsumeItemDetail.put("fhid", "hotelId");
		tb2BanquetConsumeItemDetail.put("fcu", "createUserName");
		tb2BanquetConsumeItemDetail.put("fcid", "createUserId");
		tb2BanquetConsumeItemDetail.put("fctime", "DBcreateTime");
		tb2BanquetConsumeItemDetail.put("catgroyId","banquetConsumeItemTypeId");
		tb2BanquetConsumeItemDetail.put("catgroyName","banquetConsumeItemTypeName");
		tb2BanquetConsumeItemDetail.put("warehouseId","banquetConsumeItemWarehouseId");
		tb2BanquetConsumeItemDetail.put("belongRoll","isTransfer");
		return tb2BanquetConsumeItemDetail;
	}

	/**
	 * Built eagerly in the static block below when the class initializes, so its getter needs no
	 * lock or null check.
	 */
	private static Map<String, String> banquetConsume2Hotel = new HashMap<String, String>();

	static {
		banquetConsume2Hotel.put("banquetReceptionDetailId", "consumeItemId");
		banquetConsume2Hotel.put("banquetReceptionId", "receptionId");
		banquetConsume2Hotel.put("banquetReceptionFolio", "receptionPageNumber");
		banquetConsume2Hotel.put("banquetConsumeItemPrice", "salePrice");
		banquetConsume2Hotel.put("banquetConsumeItemNumber", "number");
		banquetConsume2Hotel.put("banquetConsumeItemAmount", "amount");
		banquetConsume2Hotel.put("banquetReceptionPayState", "payState");
		banquetConsume2Hotel.put("DBbanquetReceptionAccountTime", "accountTime");
		banquetConsume2Hotel.put("banquetConsumeItemUnit", "unitName");
		banquetConsume2Hotel.put("banquetConsumeItemName", "feeItemCode");
		banquetConsume2Hotel.put("banquetConsumeItemType", "feeItemType");
		banquetConsume2Hotel.put("banquetConsumeItemId", "feeItemId");
		banquetConsume2Hotel.put("hotelId", "hotelId");
		banquetConsume2Hotel.put("createUserName", "createUsername");
		banquetConsume2Hotel.put("createUserId", "createUserId");
		banquetConsume2Hotel.put("DBcreateTime", "createTime");
		banquetConsume2Hotel.put("isTransfer", "frolltype");
		banquetConsume2Hotel.put("detailGenre", "detailGenre");
	}

	/**
	 * Returns the shared map of 18 property-to-hotel-key pairs. Reaching a hotel key from a column
	 * takes two lookups: fbillid gives banquetReceptionId, which this map turns into receptionId.
	 */
	public static Map<String, String> getBanquetConsume2Hotel() {
		return banquetConsume2Hotel;
	}

	/**
	 * Filled by the next static block as the exact inverse of banquetConsume2Hotel; both blocks
	 * must be kept in step.
	 */
	private static Map<String, String> hotel2banquetConsume;

	static {
		hotel2banquetConsume = new HashMap<String, String>();
		hotel2banquetConsume.put("consumeItemId", "banquetReceptionDetailId");
		hotel2banquetConsume.put("receptionId", "banquetReceptionId");
		hotel2banquetConsume.put("receptionPageNumber", "banquetReceptionFolio");
		hotel2banquetConsume.put("salePrice", "banquetConsumeItemPrice");
		hotel2banquetConsume.put("number", "banquetConsumeItemNumber");
		hotel2banquetConsume.put("amount", "banquetConsumeItemAmount");
		hotel2banquetConsume.put("payState", "banquetReceptionPayState");
		hotel2banquetConsume.put("accountTime", "DBbanquetReceptionAccountTime");
		hotel2banquetConsume.put("unitName", "banquetConsumeItemUnit");
		hotel2banquetConsume.put("feeItemCode", "banquetConsumeItemName");
		hotel2banquetConsume.put("feeItemType", "banquetConsumeItemType");
		hotel2banquetConsume.put("feeItemId", "banquetConsumeItemId");
		hotel2banquetConsume.put("hotelId", "hotelId");
		hotel2banquetConsume.put("createUsername", "createUserName");
		hotel2banquetConsume.put("createUserId", "createUserId");
		hotel2banquetConsume.put("createTime", "DBcreateTime");
		hotel2banquetConsume.put("frolltype", "isTransfer");
		hotel2banquetConsume.put("detailGenre", "detailGenre");
	}

	/**
	 * Returns the shared inverse map; a key outside its 18 entries, such as the column name
	 * warehouseId, yields null from get.
	 */
	public static Map<String, String> getHotel2BanquetConsume() {
		return hotel2banquetConsume;
	}
}
