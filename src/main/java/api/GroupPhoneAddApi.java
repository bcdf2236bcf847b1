package api;

import h4.a_2;

/**
 * Model of a screen whose view model makes no calls of its own.
 */
public class GroupPhoneAddApi extends a_2 {
}
