package api;

import h4.BaseModel;

/**
 * Model of a screen whose view model makes no calls of its own.
 */
public class GroupPhoneApi extends BaseModel {
}
