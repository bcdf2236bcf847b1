package api;

import h4.a_2;

/**
 * Model of a screen whose view model makes no calls of its own.
 */
public class CreateApi extends a_2 {
}
