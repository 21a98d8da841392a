/*
 * Identifies a namespace by the fixed XML URI, a local name or alias list, and public and system
 * IDs held by the base class. Two instances are equal when their URIs agree, their names are
 * compatible, and their public and system IDs match. hashCode uses only the IDs, which equal
 * instances always share.
 */
package strings;

import java.util.ArrayList;

import namespace.NamespaceBase;

/** A namespace identifier class that describes xml namespace. 
 */
public class XmlNamespaceId extends NamespaceBase
    implements identity.NamespaceIdentifier
{
    protected String localName=null;
    protected ArrayList aliases = null;


    /**
     * The first four arguments go to the base init; propType becomes the local name, and aliases
     * start out null.
     */
    public XmlNamespaceId(
        String propName,
        String componentGroup,
        String classPath,
        String architecture,
        String propType)
    {
        init(propName,componentGroup,classPath,architecture);
        this.localName = propType;
        this.aliases = null;
    }


    @Override
    public String getUri() {
        return "http://www.w3.org/TR/REC-xml";
    }


    @Override
    public boolean equals(Object object) {
        if (! (object instanceof identity.NamespaceIdentifier))
            return false;
        if (!getUri().equals(((identity.NamespaceIdentifier)object).getUri()))
            return false;

        XmlNamespaceId instance = (XmlNamespaceId)object;

        // localName or aliases
        if (this.localName!=null) {
            // A null localName or null aliases on the other side skips that check, so if both are
            // null, only the IDs decide.
            if ((instance.localName != null) &&
                (!instance.localName.equals(this.localName)))
                return false;
            if((instance.aliases != null) &&
               (!instance.aliases.contains(this.localName)))
                return false;
        } else {
            // A side with neither localName nor aliases accepts any name. Otherwise its aliases
            // must contain the other's localName, or share at least one entry with the other's
            // aliases.
            if (this.aliases!=null) {
                if (instance.localName != null) {
                    if (!this.aliases.contains(instance.localName))
                        return false;
                } else {
                    if (instance.aliases == null)
                        return false;
                    boolean found = false;
                    // Stops at the first shared alias. For example, [a, b] against [b] matches on
                    // b.
                    for (int i=0, imax=this.aliases.size();i<imax;++i) {
                        String str = (String)this.aliases.get(i);
                        found = instance.aliases.contains(str);
                        if (found) break;
                    }
                    if(!found)
                        return false;
                }
            }
        }

        // PublicID
        if (this.publicId != null) {
            if (!this.publicId.equals(instance.publicId))
                return false;
        } else {
            if (instance.publicId != null)
                return false;
        }
        String systemId = this.systemId;
        String systemId2 = instance.systemId;

        // SystemId
        if (systemId != null) {
            if (!systemId.equals(systemId2))
                return false;
        } else {
            if (systemId2 != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal objects have equal publicId and systemId, so choosing publicId, then systemId,
        // then 0 keeps hashCode consistent with equals.
        if (publicId != null) {
            return publicId.hashCode();
        } else if (systemId != null) {
            return systemId.hashCode();
        }
        return 0;
    }
}
