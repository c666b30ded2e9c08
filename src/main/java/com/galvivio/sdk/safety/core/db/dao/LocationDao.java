package com.galvivio.sdk.safety.core.db.dao;

import com.galvivio.sdk.safety.core.db.vo.LocationModel;
import com.galvivio.sdk.safety.core.db.vo.SendLocationModel;

import java.util.List;

public interface LocationDao {

    void addLocation(LocationModel location);

    void addLocations(List<LocationModel> locationModel);

    List<SendLocationModel> getLocations();

    void deleteLocation(long createdAt);

    void updateLocations(long createdAt);

    void deleteLocations(List<LocationModel> locations);

}
