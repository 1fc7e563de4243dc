// Stand-in for the hotel host's teroll (folio lock) service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.pojo.teroll;
import com.kzhotel.pojo.terollExample;

public interface ITerollService {
    List<teroll> selectByExample(terollExample e);
}
