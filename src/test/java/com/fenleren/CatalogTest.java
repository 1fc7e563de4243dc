/*
 * Exercises the catalog services (locations, restaurants, banquet types and banquet items) through
 * their integer return codes. An add returns a positive id or 0 when the name already exists in
 * that hotel. An edit or delete returns 1 on success, 0 on a name clash, or -1 when the row is
 * protected or still referenced. Most steps work under a hotel id from unique(), so the counts and
 * pages below expect only the rows added in that test. A few steps use the shared HOTEL or a
 * second new id to show that name and protection rules are judged per hotel.
 */
package com.fenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenleren.bean.PerBanquetItem;
import com.fenleren.bean.PerBanquetLocation;
import com.fenleren.bean.PerBanquetRestaurant;
import com.fenleren.bean.PerBanquetType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Locations, restaurants, banquet types and items, each hotel apart. */
public class CatalogTest extends BanquetTestBase {

    /**
     * Duplicate names are refused only inside one hotel: the same name under another hotel id
     * still gets a positive id.
     */
    @Test
    public void locationsAreAddedEditedPagedAndDeletedOnlyWhenUnused() {
        long hotel = unique();
        int first = locations.addBanquetLocation(hotel, "一楼", 2, USER, NAME);
        int second = locations.addBanquetLocation(hotel, "二楼", 5, USER, NAME);
        // 0 means the name is already taken in this hotel; the differing sort value does not help.
        assertEquals(0, locations.addBanquetLocation(hotel, "一楼", 9, USER, NAME));
        assertTrue(locations.addBanquetLocation(unique(), "一楼", 1, USER, NAME) > 0);

        // The last two arguments act as a row offset and a limit: offset 1, limit 1 skips the
        // first row (sort 2) and returns the location added with sort 5.
        List<PerBanquetLocation> page = locations.listBanquetLocation(hotel, "", 1, 1);
        assertEquals(1, page.size());
        assertEquals("二楼", page.get(0).getBanquetLocationName());
        // Create times come back as 19-character strings, the length of a yyyy-MM-dd HH:mm:ss
        // value.
        assertEquals(19, page.get(0).getCreateTime().length());
        // The keyword is a substring match, so both names containing it are counted.
        assertEquals(2, locations.getBanquetLocationCount(hotel, "楼"));

        // Renaming to a name held by another location of the same hotel returns 0 and leaves the
        // row unchanged.
        assertEquals(0, locations.editBanquetLocation(hotel, second, "一楼", 5, USER, NAME));
        assertEquals(1, locations.editBanquetLocation(hotel, second, "二楼", 1, USER, NAME));
        // After its sort drops from 5 to 1 the same location is first at offset 0, so listing is
        // by ascending sort value.
        assertEquals("二楼", locations.listBanquetLocation(hotel, "", 0, 1).get(0).getBanquetLocationName());

        // Placing a restaurant in the first location makes that location referenced.
        restaurants.addRestaurant(hotel, "牡丹厅", 10, first, 1, "", USER, NAME);
        // -1 refuses deleting a location a restaurant still points to; the unreferenced one
        // deletes with 1, leaving a count of 1.
        assertEquals(-1, locations.deleteBanquetLocation(first));
        assertEquals(1, locations.deleteBanquetLocation(second));
        assertEquals(1, locations.getBanquetLocationCount(hotel, ""));
    }

    /**
     * A new restaurant is expected in state 1; location 0 adds one with no location, and the third
     * argument is stored as the maximum number of people.
     */
    @Test
    public void restaurantsStartInStateOneAndListWithTheirLocation() {
        long hotel = unique();
        int location = locations.addBanquetLocation(hotel, "一楼", 1, USER, NAME);
        int peony = restaurants.addRestaurant(hotel, "牡丹厅", 30, location, 2, "靠窗", USER, NAME);
        int lotus = restaurants.addRestaurant(hotel, "荷花厅", 10, 0, 1, "", USER, NAME);
        assertEquals(0, restaurants.addRestaurant(hotel, "牡丹厅", 5, location, 1, "", USER, NAME));

        PerBanquetRestaurant stored = restaurants.getRestaurantById(peony);
        assertEquals(Integer.valueOf(1), stored.getState());
        assertEquals(Long.valueOf(30), stored.getMaxPeople());
        assertEquals("靠窗", stored.getRemark());

        // Filtering by location returns only the restaurant placed there, joined with its location
        // name; the state list filters by state.
        List<PerBanquetRestaurant> inLocation = restaurants.listRestaurant(hotel, "", location, Arrays.asList(1), 0, 10);
        assertEquals(1, inLocation.size());
        assertEquals("一楼", inLocation.get(0).getBanquetLocationName());
        // Both restaurants are still in state 1, so asking for states 2 and 3 finds none.
        assertEquals(0, restaurants.listRestaurant(hotel, "", 0, Arrays.asList(2, 3), 0, 10).size());
        // Location 0 applies no location filter, so both names containing the keyword are counted.
        assertEquals(2, restaurants.getRestaurantCount(hotel, "厅", 0));

        assertEquals(0, restaurants.editRestaurant(hotel, lotus, "牡丹厅", 10, 0, 1, "", USER, NAME));
        assertEquals(1, restaurants.editRestaurant(hotel, lotus, "莲花厅", 12, location, 1, "改", USER, NAME));
        assertEquals("莲花厅", restaurants.getRestaurantById(lotus).getRestaurantName());
        assertEquals(1, restaurants.deleteRestaurant(lotus));
        // After a delete, lookup by id returns null rather than a row.
        assertEquals(null, restaurants.getRestaurantById(lotus));
    }

    /**
     * Protection follows each hotel's own breakfast-named type; ordinary types stay editable, and
     * a type still used by an item cannot be deleted.
     */
    @Test
    public void typesKeepTheirHotelsBreakfastTypeProtected() {
        long hotel = unique(), other = unique();
        int breakfast = types.addType(hotel, "早餐", 1, USER, NAME);
        int otherBreakfast = types.addType(other, "早餐", 1, USER, NAME);
        int wedding = types.addType(hotel, "婚宴", 2, USER, NAME);
        int birthday = types.addType(hotel, "寿宴", 3, USER, NAME);
        assertEquals(0, types.addType(hotel, "婚宴", 4, USER, NAME));

        // Editing either hotel's breakfast type returns -1, so the rule is checked per hotel, not
        // only for the first hotel.
        assertEquals(-1, types.editType(hotel, breakfast, "早点", 1, USER, NAME));
        assertEquals(-1, types.editType(other, otherBreakfast, "早点", 1, USER, NAME));
        assertEquals(0, types.editType(hotel, birthday, "婚宴", 3, USER, NAME));
        assertEquals(1, types.editType(hotel, birthday, "满月宴", 3, USER, NAME));

        // Offset 1 skips the sort-2 wedding type, leaving the sort-3 type that was just renamed
        // among the two names containing the keyword.
        List<PerBanquetType> page = types.listBanquetType(hotel, "宴", 1, 5);
        assertEquals(1, page.size());
        assertEquals("满月宴", page.get(0).getBanquetTypeName());
        assertEquals(2, types.getBanquetTypeCount(hotel, "宴"));

        // Breakfast is protected (-1) and the wedding type becomes undeletable once an item is
        // added to it; only the unused type deletes, leaving 2.
        assertEquals(-1, types.deleteType(breakfast));
        items.addBanquetItem(hotel, wedding, "龙虾", "份", 1, 9900, 1, USER, NAME);
        assertEquals(-1, types.deleteType(wedding));
        assertEquals(1, types.deleteType(birthday));
        assertEquals(2, types.getBanquetTypeCount(hotel, ""));

        // In the shared HOTEL and in a hotel with no breakfast type, an ordinary type edits
        // normally.
        int ordinary = types.addType(HOTEL, "宴" + unique(), 2, USER, NAME);
        assertEquals(1, types.editType(HOTEL, ordinary, "宴" + unique(), 2, USER, NAME));
        long noBreakfast = unique();
        int feast = types.addType(noBreakfast, "喜宴", 1, USER, NAME);
        assertEquals(1, types.editType(noBreakfast, feast, "婚宴", 1, USER, NAME));
    }

    /**
     * The package-breakfast item is protected from edit and delete, and no other item may take its
     * name.
     */
    @Test
    public void itemsListWithTheirTypeAndKeepPackageBreakfastProtected() {
        long hotel = unique();
        int type = types.addType(hotel, "早餐", 1, USER, NAME);
        int packageBreakfast = items.addBanquetItem(hotel, type, "包价早餐", "份", 1, 0, 1, USER, NAME);
        int lobster = items.addBanquetItem(hotel, type, "龙虾", "份", 2, 9900, 1, USER, NAME);
        // Same name under the same type returns 0 even with a different sort and price.
        assertEquals(0, items.addBanquetItem(hotel, type, "龙虾", "份", 3, 1, 1, USER, NAME));

        // The package-breakfast item refuses any edit with -1, whatever the new values.
        assertEquals(-1, items.editBanquetItem(hotel, type, packageBreakfast, "早餐", "份", 1, 0, 1, USER, NAME));
        // Renaming another item to the protected item's name is a plain name clash and returns 0.
        assertEquals(0, items.editBanquetItem(hotel, type, lobster, "包价早餐", "份", 2, 9900, 1, USER, NAME));
        assertEquals(1, items.editBanquetItem(hotel, type, lobster, "波士顿龙虾", "只", 2, 12800, 1, USER, NAME));

        // Rows come back by ascending sort, so index 1 is the sort-2 item, carrying its type name
        // and the sale price from its last edit.
        List<PerBanquetItem> all = items.listBanquetItem(hotel, type, "", 0, 10);
        assertEquals(2, all.size());
        assertEquals("早餐", all.get(1).getBanquetTypeName());
        assertEquals(Long.valueOf(12800), all.get(1).getSalePrice());
        assertEquals(2, items.getBanquetItemCount(hotel, type, ""));
        // A type id with no items counts 0, so the count is scoped by type.
        assertEquals(0, items.getBanquetItemCount(hotel, type + 1000000, ""));
        // This listing leaves out the package-breakfast item, so only the renamed item remains.
        List<PerBanquetItem> noBreakfast = items.listBanquetItemNotHasBreakfast(hotel, 0, "", 0, 10);
        assertEquals(1, noBreakfast.size());
        assertEquals("波士顿龙虾", noBreakfast.get(0).getBanquetItemName());

        assertEquals(-1, items.deleteBanquetItem(packageBreakfast));
        assertEquals(1, items.deleteBanquetItem(lobster));
        // Type 0 drops the type filter; only the package-breakfast item is left after the other is
        // deleted.
        assertEquals(1, items.getBanquetItemCount(hotel, 0, ""));

        // Outside the hotel that holds a package-breakfast item, ordinary items edit with 1.
        int ordinary = items.addBanquetItem(HOTEL, 1, "菜" + unique(), "份", 2, 100, 1, USER, NAME);
        assertEquals(1, items.editBanquetItem(HOTEL, 1, ordinary, "菜" + unique(), "份", 2, 200, 1, USER, NAME));
        long noPackage = unique();
        int dish = items.addBanquetItem(noPackage, type, "龙虾", "份", 1, 9900, 1, USER, NAME);
        assertEquals(1, items.editBanquetItem(noPackage, type, dish, "大龙虾", "份", 1, 9900, 1, USER, NAME));
    }
}
