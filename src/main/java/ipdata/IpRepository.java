package ipdata;

import h4.BaseModel;

/**
 * The model of IpViewModel; the IP screen loads nothing yet.
 */
public class IpRepository extends BaseModel {
}
