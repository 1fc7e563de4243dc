package com.fenleren.BLLI;

import com.fenleren.per.PerBanquetChart;

import java.time.LocalDate;
import java.util.List;

public interface IBllBanquetChart
{
    /**
     * A restaurantState of 0 means any state, and a banquetLocationId of 0 any location.
     */
    List<PerBanquetChart> getBanquetChart(String restaurantName,long banquetLocationId,int restaurantState,long hotelId);

    int updateChartState(long id,int fstate);

    /**
     * Takes a java.time.LocalDate, unlike the java.util.Date used by the other interfaces.
     */
    List<PerBanquetChart> getBqReserveChart(LocalDate date, String restaurantName, long banquetLocationId, long hotelId);
}
