package service;

import h4.BaseModel;

/**
 * Model of a screen whose view model makes no calls of its own.
 */
public class PhoneShareService extends BaseModel {
}
