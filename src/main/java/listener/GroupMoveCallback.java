package listener;

import java.util.List;

/**
 * Asked to move the given phones (container sids) into the group groupSid.
 */
public interface GroupMoveCallback {
    void moveToGroups(String groupSid, List<String> containerSids);
}
