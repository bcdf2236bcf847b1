package cloudphonebuydata;

import h4.a_2;

/**
 * Model of the renew/upgrade prototype screen, which sends no requests yet.
 */
public class RenewUpdateRepository extends a_2 {
}
