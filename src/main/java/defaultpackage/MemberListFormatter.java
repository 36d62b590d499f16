/*
 * Formats an owner's members as text, one name per line, each indented four spaces, with a comma
 * and newline between lines. Direct members come first, then inherited members that are not equal
 * to a direct one. format ignores its argument and reads only the owner given to the constructor.
 */
package defaultpackage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Formats the member list of a class, adding inherited members not already listed.
 */
public class MemberListFormatter extends BaseAdapter {

    public MemberListFormatter(MemberOwner memberOwner, Object object) {
        super(object);
        owner = memberOwner;
    }

    @Override
    public String format(Object o) {
        Iterator members = MemberOwner.getMembers(owner).iterator();
        Iterator inheritedMembers = null;
        // The inherited list may be null, in which case only direct members are listed.
        if (MemberOwner.getInheritedMembers(owner) != null) {
            inheritedMembers = MemberOwner.getInheritedMembers(owner).iterator();
        }

        // Inherited members are checked only when there are no direct ones, to decide whether
        // anything will be printed.
        boolean hasMembers = members.hasNext();
        if (!hasMembers && inheritedMembers != null) {
            hasMembers = inheritedMembers.hasNext();
        }

        if (hasMembers) {
            StringBuffer buf = new StringBuffer();
            NamedItem member;
            // Matching uses the members' equals and hashCode.
            Set localMembers = new HashSet();
            while (members.hasNext()) {
                // A separator goes before every entry except the first. Example: members a and b
                // give "    a,\n    b".
                if (buf.length() != 0) {
                    buf.append(",\n");
                }
                buf.append("    ");
                member = (NamedItem) members.next();
                localMembers.add(member);
                buf.append(member.getName());
            }


            if (inheritedMembers != null) {
                while (inheritedMembers.hasNext()) {
                    member = (NamedItem) inheritedMembers.next();
                    if (!localMembers.contains(member)) {
                        if (buf.length() != 0) {
                            buf.append(",\n");
                        }
                        buf.append("    ");
                        buf.append(member.getName());
                    }
                }
            }

            return buf.toString();
        } else {
            // Returned when neither list has any element.
            return "No members";
        }
    }

    public final MemberOwner owner;

}
