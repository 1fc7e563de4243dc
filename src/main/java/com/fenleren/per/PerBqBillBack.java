/*
 * Pairs a reception detail id with a double quantity, the same types as bqReceptionDetailId and
 * bqDetailNumber in PerBanquetReceptionDetail.
 */
package com.fenleren.per;

public class PerBqBillBack {
	private long bqReceptionDetailId;
	private double number;

	public long getBqReceptionDetailId() {
		return bqReceptionDetailId;
	}

	public void setBqReceptionDetailId(long bqReceptionDetailId) {
		this.bqReceptionDetailId = bqReceptionDetailId;
	}

	public double getNumber() {
		return number;
	}

	public void setNumber(double number) {
		this.number = number;
	}

}
