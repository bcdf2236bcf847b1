package h4;

/**
 * Base type of the "model" (service or repository) a BaseViewModel holds.
 */
public class BaseModel {
}
