package service;

import h4.a_2;

/**
 * Model of a screen whose view model makes no calls of its own.
 */
public class PhoneShareService extends a_2 {
}
