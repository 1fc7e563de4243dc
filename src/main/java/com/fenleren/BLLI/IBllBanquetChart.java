package com.fenleren.BLLI;

import com.fenleren.per.PerBanquetChart;

import java.time.LocalDate;
import java.util.List;

public interface IBllBanquetChart
{
    /**
     * pageIndex is an int while pageSize is a long.
     */
    List<PerBanquetChart> getBanquetChart(String keyword,long restaurantId,int pageIndex,long pageSize);

    int updateChartState(long id,int fstate);

    /**
     * Takes a java.time.LocalDate, unlike the java.util.Date used by the other interfaces.
     */
    List<PerBanquetChart> getBqReserveChart(LocalDate localDate, String keyword, long restaurantId, long pageIndex);
}
