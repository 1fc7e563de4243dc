// Stand-in for the hotel host's consume (folio) service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ConsumeService implements IConsumeService {
    @Resource
    private JdbcTemplate jdbc;

    public List<Integer> getReceptionPageNumberList(Long receptionId) {
        return jdbc.queryForList("SELECT receptionPageNumber FROM payment WHERE billId = ?"
                + " UNION SELECT receptionPageNumber FROM consumeitem WHERE receptionId = ? AND receptionType = 1 ORDER BY 1",
                Integer.class, receptionId, receptionId);
    }

    public int modifyConsumeDetailPageNumber(Long hotelId, Long consumeItemId, int pageNumber) {
        return jdbc.update("UPDATE consumeitem SET receptionPageNumber = ? WHERE consumeItemId = ? AND hotelId = ?", pageNumber, consumeItemId, hotelId);
    }
}
