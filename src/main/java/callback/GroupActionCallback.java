package callback;

/**
 * An action chosen in the user-group settings dialog: 1 function grant, 2 phone grant, 3 group detail,
 * 4 rename (name, remark), 5 delete.
 */
public interface GroupActionCallback {
    void onAction(int action, String name, String phone);
}
