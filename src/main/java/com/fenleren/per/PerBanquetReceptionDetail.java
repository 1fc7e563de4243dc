/*
 * Plain data holder for one line of a banquet reception: its type and genre codes, folio number,
 * time, content, quantity, sale price and amount, payment id and a lock flag. bqReceptionId links
 * the line to its reception. bqReceptionDetailId is the same key that PerBqBillBack carries next
 * to its own quantity.
 */
package com.fenleren.per;

public class PerBanquetReceptionDetail {
	private int bqDetailType;
	private long bqReceptionId;
	private int bqFolio;
	/**
	 * The happen time is a String with no format enforced.
	 */
	private String bqHappenTime;
	private String bqContent;
	/**
	 * The quantity is a double, so fractional quantities fit, while price and amount are int.
	 * Nothing here checks that the amount equals price times quantity.
	 */
	private double bqDetailNumber;
	private int bqSalePrice;
	private int bqAmount;
	/**
	 * These long ids default to 0, so an id that was never set reads the same as an id of 0.
	 */
	private long bqPaymentId;
	private long bqReceptionDetailId;
	/**
	 * The lock flag is an int, not a boolean; its values are not checked, and it is 0 when unset.
	 */
	private int isLock;
	private int detailGenre;
	
	public int getDetailGenre() {
		return detailGenre;
	}
	public void setDetailGenre(int detailGenre) {
		this.detailGenre = detailGenre;
	}
	public long getBqPaymentId() {
		return bqPaymentId;
	}
	public void setBqPaymentId(long bqPaymentId) {
		this.bqPaymentId = bqPaymentId;
	}
	public long getBqReceptionDetailId() {
		return bqReceptionDetailId;
	}
	public void setBqReceptionDetailId(long bqReceptionDetailId) {
		this.bqReceptionDetailId = bqReceptionDetailId;
	}
	public int getIsLock() {
		return isLock;
	}
	public void setIsLock(int isLock) {
		this.isLock = isLock;
	}
	public int getBqDetailType() {
		return bqDetailType;
	}
	public void setBqDetailType(int bqDetailType) {
		this.bqDetailType = bqDetailType;
	}
	public long getBqReceptionId() {
		return bqReceptionId;
	}
	public void setBqReceptionId(long bqReceptionId) {
		this.bqReceptionId = bqReceptionId;
	}
	
	public int getBqFolio() {
		return bqFolio;
	}
	public void setBqFolio(int bqFolio) {
		this.bqFolio = bqFolio;
	}
	public String getBqHappenTime() {
		return bqHappenTime;
	}
	public void setBqHappenTime(String bqHappenTime) {
		this.bqHappenTime = bqHappenTime;
	}
	public String getBqContent() {
		return bqContent;
	}
	public void setBqContent(String bqContent) {
		this.bqContent = bqContent;
	}
	public double getBqDetailNumber() {
		return bqDetailNumber;
	}
	public void setBqDetailNumber(double bqDetailNumber) {
		this.bqDetailNumber = bqDetailNumber;
	}
	public int getBqSalePrice() {
		return bqSalePrice;
	}
	public void setBqSalePrice(int bqSalePrice) {
		this.bqSalePrice = bqSalePrice;
	}
	public int getBqAmount() {
		return bqAmount;
	}
	public void setBqAmount(int bqAmount) {
		this.bqAmount = bqAmount;
	}
	
}
