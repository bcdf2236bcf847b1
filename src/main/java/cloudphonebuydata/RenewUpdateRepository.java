package cloudphonebuydata;

import h4.BaseModel;

/**
 * Model of the renew/upgrade prototype screen, which sends no requests yet.
 */
public class RenewUpdateRepository extends BaseModel {
}
