package country;

public interface OnCountrySelectedListener {
    void onCountrySelected(Country country);
}
