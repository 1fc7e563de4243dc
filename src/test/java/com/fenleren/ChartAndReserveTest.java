/*
 * Covers the floor chart, reservations and the restaurant state moves. The chart groups a hotel's
 * locations with their restaurants and each restaurant's open bill or reservations.
 * updateChartState moves a restaurant between states 1, 2 and 3 and refuses some moves with
 * negative codes. Reservations get a generated code and show on the chart of their arrival day.
 * Opening a bill through the reception service is what puts a restaurant into state 2 and onto the
 * chart with a guest.
 */
package com.fenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenleren.bean.PerBqReserve;
import com.fenleren.per.PerBanquetChart;
import com.fenleren.per.PerBanquetChartInfo;
import com.fenleren.per.PerRestaurantDetail;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/** The floor chart with its state moves, and reservations. */
public class ChartAndReserveTest extends BanquetTestBase {

    /**
     * Builds a walk-in reservation for the shared HOTEL. Callers vary only the restaurant and the
     * arrival text, which must read as a date plus " HH:mm:ss" time to be accepted.
     */
    private PerBqReserve reserve(long restaurant, String arrival) {
        PerBqReserve reserve = new PerBqReserve();
        reserve.setBqRestaurantId(restaurant);
        reserve.setHotelId(HOTEL);
        reserve.setChannelId(WALK_IN);
        reserve.setContact("王五");
        reserve.setContactPhone("13900000003");
        reserve.setPeopleNumer(12);
        reserve.setExpectedArrivalTime(arrival);
        reserve.setCreateUserId(USER);
        reserve.setCreateUserName(NAME);
        return reserve;
    }

    /**
     * Locations come back by ascending sort, so the sort-1 location added second is first and has
     * no restaurants. Within a location the sort-1 restaurant precedes the sort-2 one.
     */
    @Test
    public void chartShowsLocationsRestaurantsAndTheOpenReception() {
        long hotel = unique();
        int upstairs = locations.addBanquetLocation(hotel, "二楼", 2, USER, NAME);
        int downstairs = locations.addBanquetLocation(hotel, "一楼", 1, USER, NAME);
        int peony = restaurants.addRestaurant(hotel, "牡丹厅", 30, upstairs, 1, "", USER, NAME);
        restaurants.addRestaurant(hotel, "荷花厅", 30, upstairs, 2, "", USER, NAME);
        int bill = receptions.createBanquetReception(peony, 0, "13900000004", "赵六", 8, WALK_IN, "", hotel, USER, NAME);

        List<PerBanquetChart> charts = chart.getBanquetChart("", 0, 0, hotel);
        assertEquals(2, charts.size());
        assertEquals(downstairs, charts.get(0).getBanquetLocationId());
        assertEquals(0, charts.get(0).getRestaurantDetails().size());
        List<PerRestaurantDetail> details = charts.get(1).getRestaurantDetails();
        assertEquals(2, details.size());
        assertEquals("牡丹厅", details.get(0).getRestaurantInfo().getRestaurantName());
        // The open bill appears as the restaurant's chart entry with its guest name and head
        // count; the other restaurant has no entries.
        PerBanquetChartInfo info = details.get(0).getBanquetChartInfos().get(0);
        assertEquals(bill, info.getBanquetReceptionId());
        assertEquals("赵六", info.getGuestName());
        assertEquals(8, info.getPeopleNumer());
        assertEquals(0, details.get(1).getBanquetChartInfos().size());
        // The third argument 2 keeps only restaurants in state 2, the one occupied by the bill.
        // Both locations are still returned.
        assertEquals(1, chart.getBanquetChart("", 0, 2, hotel).get(1).getRestaurantDetails().size());
    }

    /**
     * Traces the allowed state table starting from state 1. 1→1 is refused with -2, while 1→3, 3→1
     * and 1→2 succeed. 2→1 is refused, 2→3 succeeds, and any move returns -3 while a bill is open.
     */
    @Test
    public void chartStateMovesFollowTheAllowedTable() {
        int restaurant = restaurant();
        // An id matching no restaurant gives -1 before any state check.
        assertEquals(-1, chart.updateChartState(999999999L, 2));
        assertEquals(-2, chart.updateChartState(restaurant, 1));
        assertEquals(1, chart.updateChartState(restaurant, 3));
        assertEquals(1, chart.updateChartState(restaurant, 1));
        assertEquals(1, chart.updateChartState(restaurant, 2));
        assertEquals(-2, chart.updateChartState(restaurant, 1));
        assertEquals(1, chart.updateChartState(restaurant, 3));

        // Opening a bill on the state-3 restaurant succeeds and occupies it again.
        int bill = receptions.createBanquetReception(restaurant, 0, "", "李四", 10, WALK_IN, "", HOTEL, USER, NAME);
        assertTrue(bill > 0);
        assertEquals(-3, chart.updateChartState(restaurant, 3));
        // Checkout releases the bill, after which the move back to state 1 is accepted and stored.
        assertEquals(1, receptions.checkOutBqReception(bill, USER));
        assertEquals(1, chart.updateChartState(restaurant, 1));
        assertEquals(Integer.valueOf(1), restaurants.getRestaurantById(restaurant).getState());
    }

    /**
     * createBqReserve writes the generated code back onto the object passed in. Arrival text that
     * does not parse gives -3, and an unknown restaurant gives -1.
     */
    @Test
    public void reservationsGetACodeAndShowOnTheirDay() {
        int restaurant = restaurant();
        PerBqReserve today = reserve(restaurant, LocalDate.now() + " 18:30:00");
        int id = reserves.createBqReserve(today);
        assertTrue(id > 0);
        // The code must match BQR, fourteen digits, four digits, then at least one more digit.
        assertTrue(today.getBqReserveCode().matches("BQR\\d{14}\\d{4}\\d+"));
        assertTrue(reserves.createBqReserve(reserve(restaurant, LocalDate.now().plusDays(1) + " 12:00:00")) > 0);
        assertEquals(-3, reserves.createBqReserve(reserve(restaurant, "明天晚上")));
        assertEquals(-1, reserves.createBqReserve(reserve(999999999L, LocalDate.now() + " 18:30:00")));

        // The update object sets only id, remark, head count and arrival; the service applies
        // these to the stored reservation. An unknown id gives -1.
        PerBqReserve change = new PerBqReserve();
        change.setBqReserveId((long) id);
        change.setRemark("加两桌");
        change.setPeopleNumer(20);
        change.setExpectedArrivalTime(LocalDate.now() + " 20:00:00");
        assertEquals(1, reserves.updateBqReserve(change));
        change.setBqReserveId(999999999L);
        assertEquals(-1, reserves.updateBqReserve(change));

        // Only today's reservation is listed for the restaurant, tomorrow's is not, and it carries
        // the updated values. A reservation leaves the restaurant in state 1.
        PerRestaurantDetail detail = reserves.getBqReserveInfoByBqRestaurant(restaurant);
        assertEquals(Integer.valueOf(1), detail.getRestaurantInfo().getState());
        assertEquals(1, detail.getBanquetChartInfos().size());
        PerBanquetChartInfo info = detail.getBanquetChartInfos().get(0);
        assertEquals(id, info.getBqReserveId());
        assertEquals(20, info.getPeopleNumer());
        assertEquals("加两桌", info.getRemark());
        assertEquals(LocalDate.now() + " 20:00:00", info.getExpectedArrivalTime());

        long location = restaurants.getRestaurantById(restaurant).getBanquetLocationId();
        // The reservation chart filters by arrival day and location. Tomorrow shows its one
        // reservation, while two days ahead the restaurant is still listed with no entries.
        List<PerBanquetChart> tomorrow = chart.getBqReserveChart(LocalDate.now().plusDays(1), null, location, HOTEL);
        assertEquals(1, tomorrow.size());
        assertEquals(1, tomorrow.get(0).getRestaurantDetails().get(0).getBanquetChartInfos().size());
        assertEquals(0, chart.getBqReserveChart(LocalDate.now().plusDays(2), null, location, HOTEL)
                .get(0).getRestaurantDetails().get(0).getBanquetChartInfos().size());
    }
}
