package ipdata;

import h4.a_2;

/**
 * The model of IpViewModel; the IP screen loads nothing yet.
 */
public class IpRepository extends a_2 {
}
