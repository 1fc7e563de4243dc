// Stand-in for the hotel host's consume (folio) service.
package com.kzhotel.service;

import java.util.List;

public interface IConsumeService {
    List<Integer> getReceptionPageNumberList(Long receptionId);
    int modifyConsumeDetailPageNumber(Long hotelId, Long consumeItemId, int pageNumber);
}
