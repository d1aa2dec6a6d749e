/*
 * Backs the MessageInfo model with one row of the class_MessageInfo table of a Realm database: the
 * accessors read or write a single column of the row held in the ProxyState field c, at the column
 * index cached in the a_2 field b. Both fields must be set up by e() from the realm's object
 * context before any accessor runs. The static helpers work around that row: a(SharedRealm,
 * boolean) checks an existing table against the expected 33 columns, b(...) and the four-argument
 * a(...) overloads copy a MessageInfo into a realm or overwrite a matched row, and the
 * depth-limited a(...) builds a plain unmanaged copy. The copy paths share a cache keyed by source
 * object, so the ResourceInfo link and the self-link repliedMessageInfo never copy one object
 * twice. g() describes the same 33 fields as a schema, and equals, hashCode and toString work on
 * realm, table and row rather than on field values.
 */
package io.realm;

import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclassing MessageInfo lets a managed object be handed out wherever the model type is expected.
 * The overridden realmGet$/realmSet$ methods replace the model's plain fields with column reads
 * and writes, while the unmanaged MessageInfo built by the detached copy keeps the model's own
 * behaviour.
 */
public class MessageInfoRealmProxy extends MessageInfo implements RealmObjectProxy, MessageInfoRealmProxyInterface {

    // Column indices of the MessageInfo table, one field per model field.
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;

        /**
         * Passes each column's name and expected RealmFieldType to the inherited a(...) and stores
         * the long it returns in the matching field. The 33 handed to super equals the number of
         * fields filled here, so adding a column means changing both.
         */
        a_2(SharedRealm realm, Table table) {
            super(33);
            this.c = this.a(table, "uuid", RealmFieldType.STRING);
            this.d = this.a(table, "teamUUID", RealmFieldType.STRING);
            this.e = this.a(table, "refType", RealmFieldType.STRING);
            this.f = this.a(table, "refId", RealmFieldType.STRING);
            this.g = this.a(table, "type", RealmFieldType.STRING);
            this.h = this.a(table, "from", RealmFieldType.STRING);
            this.i = this.a(table, "fromName", RealmFieldType.STRING);
            this.j = this.a(table, "to", RealmFieldType.STRING);
            this.k = this.a(table, "toName", RealmFieldType.STRING);
            this.l = this.a(table, "sendTime", RealmFieldType.INTEGER);
            this.m = this.a(table, "text", RealmFieldType.STRING);
            // n is the resource link column; its setter stores the h() of the target object's row,
            // and its getter resolves the target through l(...) on this column.
            this.n = this.a(table, "resource", RealmFieldType.OBJECT);
            this.o = this.a(table, "subjectType", RealmFieldType.STRING);
            this.p = this.a(table, "subjectId", RealmFieldType.STRING);
            this.q = this.a(table, "action", RealmFieldType.STRING);
            this.r = this.a(table, "objectType", RealmFieldType.STRING);
            this.s = this.a(table, "objectId", RealmFieldType.STRING);
            this.t = this.a(table, "objectName", RealmFieldType.STRING);
            this.u = this.a(table, "objectAttr", RealmFieldType.STRING);
            this.v = this.a(table, "oldValue", RealmFieldType.STRING);
            this.w = this.a(table, "newValue", RealmFieldType.STRING);
            this.x = this.a(table, "uploadStatus", RealmFieldType.INTEGER);
            this.y = this.a(table, "uploadStamp", RealmFieldType.INTEGER);
            this.z = this.a(table, "attachJsonStr", RealmFieldType.STRING);
            this.A = this.a(table, "mergeMessageUuids", RealmFieldType.STRING);
            this.B = this.a(table, "isSameName", RealmFieldType.BOOLEAN);
            this.C = this.a(table, "isMerge", RealmFieldType.BOOLEAN);
            this.D = this.a(table, "isCanShowrichtextDiff", RealmFieldType.BOOLEAN);
            this.E = this.a(table, "repliedMessageUuId", RealmFieldType.STRING);
            this.F = this.a(table, "replieDMessageText", RealmFieldType.STRING);
            this.G = this.a(table, "updateTime", RealmFieldType.INTEGER);
            this.H = this.a(table, "messageStatus", RealmFieldType.STRING);
            this.I = this.a(table, "repliedMessageInfo", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor used by a(boolean): the superclass copies its own state first, then
         * a(src, this) copies all 33 indices, so the copy resolves exactly the same columns as
         * src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Returns a fresh a_2 built from this one; the mutable flag goes straight to the
         * superclass copy constructor, and the indices are copied field by field.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Copies every index from src to dst. Both arguments must be a_2, or the casts throw
         * ClassCastException. A field added to a_2 has to be added here as well, or a copy would
         * keep the default 0 for it.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
        }
    }

    // Column indices used by the accessors.
    private a_2 b;
    // State of this managed object.
    private ProxyState<MessageInfo> c;
    // Schema this proxy expects for the MessageInfo table.
    private static final OsObjectSchemaInfo d = g();

    MessageInfoRealmProxy() {
        this.c.i();
    }

    /**
     * Fills b and c only while c is still null, so a second call keeps the first state. The
     * context from BaseRealm.i.get() must already hold this class's column info, because
     * context.c() is cast to a_2 and any other type throws ClassCastException. b(...) fills the
     * context with realm.f.a(MessageInfo.class) just before it constructs a proxy. The four values
     * handed to c come from context.e(), f(), b() and d(), in that order.
     */
    public void e() {
        if(this.c == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.b = (a_2)context.c();
            this.c = new ProxyState(this);
            this.c.a(context.e());
            this.c.b(context.f());
            this.c.a(context.b());
            this.c.a(context.d());
        }

    }

    /**
     * Like every getter here, it first calls c.c().c() on the proxy's realm and only then reads
     * the row, here as a String from column b.c. A getter called before e() has set b and c throws
     * NullPointerException.
     */
    public String realmGet$uuid() {
        this.c.c().c();
        return this.c.d().n(this.b.c);
    }

    /**
     * uuid is the primary key. Once c.f() is false, any call throws RealmException whatever the
     * value, even one equal to the current key. While c.f() is true, the call does nothing. Either
     * way the key given when the row was created is never changed through this method, which is
     * why the update helper skips uuid.
     */
    public void realmSet$uuid(String value) {
        if(this.c.f()) {
            ;
        } else {
            this.c.c().c();
            throw new RealmException("Primary key field \'uuid\' cannot be changed after object was created.");
        }
    }

    /**
     * Reads column b.d with the same n(...) call used by all String getters.
     */
    public String realmGet$teamUUID() {
        this.c.c().c();
        return this.c.d().n(this.b.d);
    }

    /**
     * This shows the pattern of every String setter below. While c.f() is true, the value goes
     * through the row's table. Otherwise it is written on the row itself after c.c().c(). In both
     * branches a null value takes a separate call that carries no value, so null never reaches the
     * value-taking overload.
     */
    public void realmSet$teamUUID(String value) {
        if(this.c.f()) {
            // In this branch nothing is written unless c.a() is true; the call then returns with
            // no error and no change.
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    // Passes the column index, the row's h() and a trailing true. The non-null
                    // call below has the same shape, with the value placed before the true.
                    row$proxy.e().a(this.b.d, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.d, row$proxy.h(), value, true);
                }

            }
        } else {
            // Runs on the owning realm before the write, the same call every getter makes before a
            // read.
            this.c.c().c();
            if(value == null) {
                // For null the row is given only the column index through i(...); a non-null value
                // uses a(column, value).
                this.c.d().i(this.b.d);
            } else {
                this.c.d().a(this.b.d, value);
            }

        }
    }

    /**
     * Reads the refType column b.e as a String.
     */
    public String realmGet$refType() {
        this.c.c().c();
        return this.c.d().n(this.b.e);
    }

    /**
     * The same two-branch write as teamUUID, on column b.e: table-level a(...) with h() and true
     * while c.f() holds, row-level i(...) or a(...) otherwise.
     */
    public void realmSet$refType(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.e, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.e, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.e);
            } else {
                this.c.d().a(this.b.e, value);
            }

        }
    }

    /**
     * Reads the refId column b.f as a String.
     */
    public String realmGet$refId() {
        this.c.c().c();
        return this.c.d().n(this.b.f);
    }

    /**
     * Writes column b.f. A null value takes the value-less table call or i(b.f), never the String
     * overload.
     */
    public void realmSet$refId(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.f, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.f, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.f);
            } else {
                this.c.d().a(this.b.f, value);
            }

        }
    }

    /**
     * Reads the type column b.g as a String.
     */
    public String realmGet$type() {
        this.c.c().c();
        return this.c.d().n(this.b.g);
    }

    /**
     * Writes column b.g with the common String-setter branches; the write is dropped in the c.f()
     * branch when c.a() is false.
     */
    public void realmSet$type(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.g, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.g, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.g);
            } else {
                this.c.d().a(this.b.g, value);
            }

        }
    }

    /**
     * Reads the from column b.h as a String.
     */
    public String realmGet$from() {
        this.c.c().c();
        return this.c.d().n(this.b.h);
    }

    /**
     * Writes column b.h. The row's own h() supplies the row argument in the table-level call,
     * separate from the column field h of b.
     */
    public void realmSet$from(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.h, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.h, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.h);
            } else {
                this.c.d().a(this.b.h, value);
            }

        }
    }

    /**
     * Reads the fromName column b.i as a String.
     */
    public String realmGet$fromName() {
        this.c.c().c();
        return this.c.d().n(this.b.i);
    }

    /**
     * Writes column b.i with the common branches; null goes through i(b.i) in the row-level
     * branch.
     */
    public void realmSet$fromName(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.i, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.i, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.i);
            } else {
                this.c.d().a(this.b.i, value);
            }

        }
    }

    /**
     * Reads the to column b.j as a String.
     */
    public String realmGet$to() {
        this.c.c().c();
        return this.c.d().n(this.b.j);
    }

    /**
     * Writes column b.j; the write branch is chosen by c.f() and the null branch by the value, as
     * in every String setter here.
     */
    public void realmSet$to(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.j, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.j, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.j);
            } else {
                this.c.d().a(this.b.j, value);
            }

        }
    }

    /**
     * Reads the toName column b.k as a String.
     */
    public String realmGet$toName() {
        this.c.c().c();
        return this.c.d().n(this.b.k);
    }

    /**
     * Writes column b.k with the common String-setter branches.
     */
    public void realmSet$toName(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.k, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.k, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.k);
            } else {
                this.c.d().a(this.b.k, value);
            }

        }
    }

    /**
     * Reads the column as a long through c(...). A primitive has no null case, and the validator
     * rejects a file in which j(...) is true for this column.
     */
    public long realmGet$sendTime() {
        this.c.c().c();
        return this.c.d().c(this.b.l);
    }

    /**
     * Primitive setter: there is no null branch, and both paths use the b(...) overload that takes
     * a long, either through the table with the row's h() and true, or on the row directly.
     */
    public void realmSet$sendTime(long value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().b(this.b.l, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().b(this.b.l, value);
        }

    }

    /**
     * Reads the text column b.m as a String.
     */
    public String realmGet$text() {
        this.c.c().c();
        return this.c.d().n(this.b.m);
    }

    /**
     * Writes column b.m with the common String-setter branches.
     */
    public void realmSet$text(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.m, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.m, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.m);
            } else {
                this.c.d().a(this.b.m, value);
            }

        }
    }

    /**
     * When h(b.n) on the row is true, the getter returns null without touching the realm.
     * Otherwise it asks the proxy's realm for a ResourceInfo, passing the value of l(b.n), false
     * and an empty field list.
     */
    public ResourceInfo realmGet$resource() {
        this.c.c().c();
        return this.c.d().h(this.b.n)?null:(ResourceInfo)this.c.c().a(ResourceInfo.class, this.c.d().l(this.b.n), false, Collections.<String>emptyList());
    }

    /**
     * A link setter with stricter rules than the value setters. In the c.f() branch it may return
     * early, copies an unmanaged value into the realm, and then requires a valid object of the
     * same realm. In the other branch an unmanaged value is not copied; it is rejected with
     * IllegalArgumentException.
     */
    public void realmSet$resource(ResourceInfo value) {
        if(this.c.f()) {
            if(!this.c.a()) {
                return;
            }

            // A field name listed in c.b() makes this setter return without writing, so that link
            // keeps whatever the row already holds.
            if(this.c.b().contains("resource")) {
                return;
            }

            // Only in this branch is an unmanaged ResourceInfo accepted. It is first copied into
            // the proxy's realm, cast to Realm, through b(value), and the copy is linked instead
            // of the argument.
            if(value != null && !RealmObject.isManaged(value)) {
                value = (ResourceInfo)((Realm)this.c.c()).b(value);
            }

            Row row$proxy = this.c.d();
            if(value == null) {
                // null clears the link through g(b.n) on the row, with no realm checks.
                row$proxy.g(this.b.n);
            } else {
                if(!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                }

                // Compares the two realm objects by reference, not by h(), so matching paths are
                // not enough; the value must belong to this very realm instance.
                if(((RealmObjectProxy)value).f().c() != this.c.c()) {
                    throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                }

                // Stores the h() of the target object's row in column b.n; the target itself is
                // not copied here.
                row$proxy.e().a(this.b.n, row$proxy.h(), ((RealmObjectProxy)value).f().d().h(), true);
            }
        } else {
            // Runs on the owning realm before the row is touched, as every value setter does in
            // this branch.
            this.c.c().c();
            if(value == null) {
                this.c.d().g(this.b.n);
            } else {
                // Here an unmanaged object is an error, unlike in the c.f() branch above: both
                // isManaged and isValid must hold.
                if(!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                }

                if(((RealmObjectProxy)value).f().c() != this.c.c()) {
                    throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                }

                this.c.d().a(this.b.n, ((RealmObjectProxy)value).f().d().h());
            }
        }

    }

    /**
     * Reads the subjectType column b.o as a String.
     */
    public String realmGet$subjectType() {
        this.c.c().c();
        return this.c.d().n(this.b.o);
    }

    /**
     * Writes column b.o with the common String-setter branches.
     */
    public void realmSet$subjectType(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.o, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.o, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.o);
            } else {
                this.c.d().a(this.b.o, value);
            }

        }
    }

    /**
     * Reads the subjectId column b.p as a String.
     */
    public String realmGet$subjectId() {
        this.c.c().c();
        return this.c.d().n(this.b.p);
    }

    /**
     * Writes column b.p; a null value never reaches the value-taking overloads.
     */
    public void realmSet$subjectId(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.p, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.p, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.p);
            } else {
                this.c.d().a(this.b.p, value);
            }

        }
    }

    /**
     * Reads the action column b.q as a String.
     */
    public String realmGet$action() {
        this.c.c().c();
        return this.c.d().n(this.b.q);
    }

    /**
     * Writes column b.q with the common String-setter branches.
     */
    public void realmSet$action(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.q, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.q, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.q);
            } else {
                this.c.d().a(this.b.q, value);
            }

        }
    }

    /**
     * Reads the objectType column b.r as a String.
     */
    public String realmGet$objectType() {
        this.c.c().c();
        return this.c.d().n(this.b.r);
    }

    /**
     * Writes column b.r with the common branches, dropping the write when c.f() is true and c.a()
     * is false.
     */
    public void realmSet$objectType(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.r, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.r, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.r);
            } else {
                this.c.d().a(this.b.r, value);
            }

        }
    }

    /**
     * Reads the objectId column b.s as a String.
     */
    public String realmGet$objectId() {
        this.c.c().c();
        return this.c.d().n(this.b.s);
    }

    /**
     * Writes column b.s with the common String-setter branches.
     */
    public void realmSet$objectId(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.s, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.s, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.s);
            } else {
                this.c.d().a(this.b.s, value);
            }

        }
    }

    /**
     * Reads the objectName column b.t as a String.
     */
    public String realmGet$objectName() {
        this.c.c().c();
        return this.c.d().n(this.b.t);
    }

    /**
     * Writes column b.t; null goes through the value-less table call or i(b.t).
     */
    public void realmSet$objectName(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.t, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.t, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.t);
            } else {
                this.c.d().a(this.b.t, value);
            }

        }
    }

    /**
     * Reads the objectAttr column b.u as a String.
     */
    public String realmGet$objectAttr() {
        this.c.c().c();
        return this.c.d().n(this.b.u);
    }

    /**
     * Writes column b.u with the common String-setter branches.
     */
    public void realmSet$objectAttr(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.u, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.u, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.u);
            } else {
                this.c.d().a(this.b.u, value);
            }

        }
    }

    /**
     * Reads the oldValue column b.v as a String.
     */
    public String realmGet$oldValue() {
        this.c.c().c();
        return this.c.d().n(this.b.v);
    }

    /**
     * Writes column b.v with the common String-setter branches.
     */
    public void realmSet$oldValue(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.v, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.v, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.v);
            } else {
                this.c.d().a(this.b.v, value);
            }

        }
    }

    /**
     * Reads the newValue column b.w as a String.
     */
    public String realmGet$newValue() {
        this.c.c().c();
        return this.c.d().n(this.b.w);
    }

    /**
     * Writes column b.w; the branch is picked by c.f() first and by a null value second.
     */
    public void realmSet$newValue(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.w, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.w, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.w);
            } else {
                this.c.d().a(this.b.w, value);
            }

        }
    }

    /**
     * The column is read as a long and narrowed with (int). Values written through the setter come
     * from an int, so they read back unchanged; a wider value in the column would keep only its
     * low 32 bits, so 4294967297 would read as 1.
     */
    public int realmGet$uploadStatus() {
        this.c.c().c();
        return (int)this.c.d().c(this.b.x);
    }

    /**
     * Widens the int to long before writing, since both the table and row calls only take a long.
     */
    public void realmSet$uploadStatus(int value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().b(this.b.x, row$proxy.h(), (long)value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().b(this.b.x, (long)value);
        }

    }

    /**
     * Reads the uploadStamp column b.y as a long; there is no null case.
     */
    public long realmGet$uploadStamp() {
        this.c.c().c();
        return this.c.d().c(this.b.y);
    }

    /**
     * Primitive setter for column b.y: no null branch, with the long written through b(...) in
     * both paths.
     */
    public void realmSet$uploadStamp(long value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().b(this.b.y, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().b(this.b.y, value);
        }

    }

    /**
     * Reads the attachJsonStr column b.z as a String.
     */
    public String realmGet$attachJsonStr() {
        this.c.c().c();
        return this.c.d().n(this.b.z);
    }

    /**
     * Writes column b.z with the common String-setter branches.
     */
    public void realmSet$attachJsonStr(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.z, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.z, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.z);
            } else {
                this.c.d().a(this.b.z, value);
            }

        }
    }

    /**
     * Reads the mergeMessageUuids column b.A as a String.
     */
    public String realmGet$mergeMessageUuids() {
        this.c.c().c();
        return this.c.d().n(this.b.A);
    }

    /**
     * Writes column b.A with the common String-setter branches.
     */
    public void realmSet$mergeMessageUuids(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.A, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.A, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.A);
            } else {
                this.c.d().a(this.b.A, value);
            }

        }
    }

    /**
     * Reads the column as a boolean through b(...); a primitive getter, so there is no null case.
     */
    public boolean realmGet$isSameName() {
        this.c.c().c();
        return this.c.d().b(this.b.B);
    }

    /**
     * Boolean setter: no null branch, and the boolean overload of a(...) is used on the table,
     * with h() and true, or on the row.
     */
    public void realmSet$isSameName(boolean value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().a(this.b.B, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().a(this.b.B, value);
        }

    }

    /**
     * Reads the isMerge column b.C as a boolean.
     */
    public boolean realmGet$isMerge() {
        this.c.c().c();
        return this.c.d().b(this.b.C);
    }

    /**
     * Writes column b.C through the boolean overloads in both branches.
     */
    public void realmSet$isMerge(boolean value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().a(this.b.C, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().a(this.b.C, value);
        }

    }

    /**
     * Reads the isCanShowrichtextDiff column b.D as a boolean.
     */
    public boolean realmGet$isCanShowrichtextDiff() {
        this.c.c().c();
        return this.c.d().b(this.b.D);
    }

    /**
     * Writes column b.D through the boolean overloads; the write is dropped while c.f() holds and
     * c.a() is false.
     */
    public void realmSet$isCanShowrichtextDiff(boolean value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().a(this.b.D, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().a(this.b.D, value);
        }

    }

    /**
     * Reads the repliedMessageUuId column b.E as a String. This is a plain value, kept apart from
     * the repliedMessageInfo link in column b.I.
     */
    public String realmGet$repliedMessageUuId() {
        this.c.c().c();
        return this.c.d().n(this.b.E);
    }

    /**
     * Writes column b.E with the common String-setter branches. Nothing here keeps it in step with
     * the repliedMessageInfo link.
     */
    public void realmSet$repliedMessageUuId(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.E, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.E, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.E);
            } else {
                this.c.d().a(this.b.E, value);
            }

        }
    }

    /**
     * Reads the replieDMessageText column b.F as a String.
     */
    public String realmGet$replieDMessageText() {
        this.c.c().c();
        return this.c.d().n(this.b.F);
    }

    /**
     * Writes column b.F with the common String-setter branches.
     */
    public void realmSet$replieDMessageText(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.F, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.F, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.F);
            } else {
                this.c.d().a(this.b.F, value);
            }

        }
    }

    /**
     * Reads the updateTime column b.G as a long.
     */
    public long realmGet$updateTime() {
        this.c.c().c();
        return this.c.d().c(this.b.G);
    }

    /**
     * Primitive setter for column b.G, with the same shape as the sendTime and uploadStamp
     * setters.
     */
    public void realmSet$updateTime(long value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                row$proxy.e().b(this.b.G, row$proxy.h(), value, true);
            }
        } else {
            this.c.c().c();
            this.c.d().b(this.b.G, value);
        }

    }

    /**
     * Reads the messageStatus column b.H as a String.
     */
    public String realmGet$messageStatus() {
        this.c.c().c();
        return this.c.d().n(this.b.H);
    }

    /**
     * Writes column b.H with the common String-setter branches.
     */
    public void realmSet$messageStatus(String value) {
        if(this.c.f()) {
            if(this.c.a()) {
                Row row$proxy = this.c.d();
                if(value == null) {
                    row$proxy.e().a(this.b.H, row$proxy.h(), true);
                } else {
                    row$proxy.e().a(this.b.H, row$proxy.h(), value, true);
                }

            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().i(this.b.H);
            } else {
                this.c.d().a(this.b.H, value);
            }

        }
    }

    /**
     * The same lookup as the resource getter, on column b.I and the MessageInfo class. The result
     * is again a MessageInfo that can be followed further, so a message that links to itself keeps
     * leading back to its own row.
     */
    public MessageInfo realmGet$repliedMessageInfo() {
        this.c.c().c();
        return this.c.d().h(this.b.I)?null:(MessageInfo)this.c.c().a(MessageInfo.class, this.c.d().l(this.b.I), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the resource setter on column b.I and the field name "repliedMessageInfo". The value
     * may be this very proxy, since it is managed, valid and of the same realm, which gives a
     * self-link.
     */
    public void realmSet$repliedMessageInfo(MessageInfo value) {
        if(this.c.f()) {
            if(!this.c.a()) {
                return;
            }

            // With "repliedMessageInfo" listed in c.b(), the link is left as the row already holds
            // it.
            if(this.c.b().contains("repliedMessageInfo")) {
                return;
            }

            if(value != null && !RealmObject.isManaged(value)) {
                // An unmanaged reply is copied into the realm first and the copy is linked. An
                // unmanaged reply that refers back to the caller is therefore copied as well.
                value = (MessageInfo)((Realm)this.c.c()).b(value);
            }

            Row row$proxy = this.c.d();
            if(value == null) {
                row$proxy.g(this.b.I);
            } else {
                if(!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                }

                if(((RealmObjectProxy)value).f().c() != this.c.c()) {
                    throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                }

                row$proxy.e().a(this.b.I, row$proxy.h(), ((RealmObjectProxy)value).f().d().h(), true);
            }
        } else {
            this.c.c().c();
            if(value == null) {
                this.c.d().g(this.b.I);
            } else {
                // Outside the c.f() branch an unmanaged reply is rejected instead of copied.
                if(!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                }

                if(((RealmObjectProxy)value).f().c() != this.c.c()) {
                    throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                }

                this.c.d().a(this.b.I, ((RealmObjectProxy)value).f().d().h());
            }
        }

    }

    // Checks the MessageInfo table of the Realm file against this model and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The checks stop at the first problem and run in a fixed order: table, column count,
        // primary key, then each field in schema order. A file with several differences therefore
        // reports only the earliest one.
        if(!sharedRealm.c("class_MessageInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The \'MessageInfo\' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_MessageInfo");
            long columnCount = table.d();
            // Worked counts: 32 columns always throw. 33 passes on. 35 throws unless
            // allowExtraColumns is true, in which case only a log line is written and checking
            // goes on by name.
            if(columnCount != 33L) {
                if(columnCount < 33L) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 33 but was " + columnCount);
                }

                if(allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 33 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 33 but was " + columnCount);
                }
            }

            // Maps every column name to its type so each field below is looked up by name, not by
            // position. With extra columns allowed, names the model does not have simply stay in
            // the map.
            HashMap columnTypes = new HashMap();

            for(long columnIndex = 0L; columnIndex < columnCount; ++columnIndex) {
                columnTypes.put(table.d(columnIndex), table.e(columnIndex));
            }

            // Built before the field checks because the primary-key and nullability checks below
            // need its indices: c for uuid and one field per column.
            a_2 validColumnInfo = new a_2(sharedRealm, table);
            // The primary key rules, in order: the table must have one, it must be column c, uuid
            // must exist as STRING, j(...) must be true for it, and i(...) must be true for it.
            // Each failure names a migration step in its message.
            if(!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field \'uuid\' in existing Realm file. @PrimaryKey was added.");
            } else if(table.f() != validColumnInfo.c) {
                // The message reads the current key column's name through d(f()), so it reports
                // which field the file actually uses.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            } else if(!columnTypes.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'uuid\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'uuid\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field \'uuid\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if(!table.i(table.a("uuid"))) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field \'uuid\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if(!columnTypes.containsKey("teamUUID")) {
                // Every non-key String field gets three checks: present, STRING-typed, and j(...)
                // true on its index. The third message calls the field required.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'teamUUID\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("teamUUID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'teamUUID\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.d)) {
                // teamUUID fails here when j(...) is false for column d, after the presence and
                // type checks have passed.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'teamUUID\' is required. Either set @Required to field \'teamUUID\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("refType")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'refType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("refType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'refType\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'refType\' is required. Either set @Required to field \'refType\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("refId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'refId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("refId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'refId\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'refId\' is required. Either set @Required to field \'refId\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("type")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'type\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'type\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'type\' is required. Either set @Required to field \'type\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("from")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'from\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("from") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'from\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'from\' is required. Either set @Required to field \'from\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("fromName")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'fromName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("fromName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'fromName\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.i)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'fromName\' is required. Either set @Required to field \'fromName\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("to")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'to\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("to") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'to\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.j)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'to\' is required. Either set @Required to field \'to\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("toName")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'toName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("toName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'toName\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.k)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'toName\' is required. Either set @Required to field \'toName\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("sendTime")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'sendTime\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("sendTime") != RealmFieldType.INTEGER) {
                // The message names the model's type, long, while the stored type checked is
                // INTEGER.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'long\' for field \'sendTime\' in existing Realm file.");
            } else if(table.j(validColumnInfo.l)) {
                // Primitive fields invert the third check, so j(...) must be false. A sendTime
                // column for which it is true fails here, with a message that asks for a boxed
                // type.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'sendTime\' does support null values in the existing Realm file. Use corresponding boxed type for field \'sendTime\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("text")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'text\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("text") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'text\' in existing Realm file.");
            } else if(!table.j(validColumnInfo.m)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'text\' is required. Either set @Required to field \'text\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("resource")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'resource\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("resource") != RealmFieldType.OBJECT) {
                // Link fields are checked as OBJECT, then the target table class_ResourceInfo must
                // exist, then the link column's target table, from table.f(n), must match it
                // through a(...).
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'ResourceInfo\' for field \'resource\'");
            } else if(!sharedRealm.c("class_ResourceInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class \'class_ResourceInfo\' for field \'resource\'");
            } else {
                Table resourceTable = sharedRealm.b("class_ResourceInfo");
                if(!table.f(validColumnInfo.n).a(resourceTable)) {
                    // The message shows both table names, taken through e(), for the link column's
                    // target and for class_ResourceInfo.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field \'resource\': \'" + table.f(validColumnInfo.n).e() + "\' expected - was \'" + resourceTable.e() + "\'");
                } else if(!columnTypes.containsKey("subjectType")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'subjectType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("subjectType") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'subjectType\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.o)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'subjectType\' is required. Either set @Required to field \'subjectType\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("subjectId")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'subjectId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("subjectId") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'subjectId\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.p)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'subjectId\' is required. Either set @Required to field \'subjectId\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("action")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'action\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("action") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'action\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.q)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'action\' is required. Either set @Required to field \'action\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("objectType")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'objectType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("objectType") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'objectType\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.r)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'objectType\' is required. Either set @Required to field \'objectType\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("objectId")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'objectId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("objectId") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'objectId\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.s)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'objectId\' is required. Either set @Required to field \'objectId\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("objectName")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'objectName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("objectName") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'objectName\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.t)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'objectName\' is required. Either set @Required to field \'objectName\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("objectAttr")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'objectAttr\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("objectAttr") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'objectAttr\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.u)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'objectAttr\' is required. Either set @Required to field \'objectAttr\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("oldValue")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'oldValue\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("oldValue") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'oldValue\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.v)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'oldValue\' is required. Either set @Required to field \'oldValue\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("newValue")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'newValue\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("newValue") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'newValue\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.w)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'newValue\' is required. Either set @Required to field \'newValue\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("uploadStatus")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'uploadStatus\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("uploadStatus") != RealmFieldType.INTEGER) {
                    // uploadStatus is stored as INTEGER even though the model reads it as int, the
                    // same column type as the long fields.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'int\' for field \'uploadStatus\' in existing Realm file.");
                } else if(table.j(validColumnInfo.x)) {
                    // The int field follows the same rule as the other primitives: j(...) must be
                    // false.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'uploadStatus\' does support null values in the existing Realm file. Use corresponding boxed type for field \'uploadStatus\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("uploadStamp")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'uploadStamp\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("uploadStamp") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'long\' for field \'uploadStamp\' in existing Realm file.");
                } else if(table.j(validColumnInfo.y)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'uploadStamp\' does support null values in the existing Realm file. Use corresponding boxed type for field \'uploadStamp\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("attachJsonStr")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'attachJsonStr\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("attachJsonStr") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'attachJsonStr\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.z)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'attachJsonStr\' is required. Either set @Required to field \'attachJsonStr\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("mergeMessageUuids")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'mergeMessageUuids\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("mergeMessageUuids") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'mergeMessageUuids\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.A)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'mergeMessageUuids\' is required. Either set @Required to field \'mergeMessageUuids\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("isSameName")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'isSameName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("isSameName") != RealmFieldType.BOOLEAN) {
                    // Boolean fields need BOOLEAN type and j(...) false, like the other
                    // primitives.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'boolean\' for field \'isSameName\' in existing Realm file.");
                } else if(table.j(validColumnInfo.B)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'isSameName\' does support null values in the existing Realm file. Use corresponding boxed type for field \'isSameName\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("isMerge")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'isMerge\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("isMerge") != RealmFieldType.BOOLEAN) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'boolean\' for field \'isMerge\' in existing Realm file.");
                } else if(table.j(validColumnInfo.C)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'isMerge\' does support null values in the existing Realm file. Use corresponding boxed type for field \'isMerge\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("isCanShowrichtextDiff")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'isCanShowrichtextDiff\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("isCanShowrichtextDiff") != RealmFieldType.BOOLEAN) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'boolean\' for field \'isCanShowrichtextDiff\' in existing Realm file.");
                } else if(table.j(validColumnInfo.D)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'isCanShowrichtextDiff\' does support null values in the existing Realm file. Use corresponding boxed type for field \'isCanShowrichtextDiff\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("repliedMessageUuId")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'repliedMessageUuId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("repliedMessageUuId") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'repliedMessageUuId\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.E)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'repliedMessageUuId\' is required. Either set @Required to field \'repliedMessageUuId\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("replieDMessageText")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'replieDMessageText\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("replieDMessageText") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'replieDMessageText\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.F)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'replieDMessageText\' is required. Either set @Required to field \'replieDMessageText\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("updateTime")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'updateTime\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'long\' for field \'updateTime\' in existing Realm file.");
                } else if(table.j(validColumnInfo.G)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'updateTime\' does support null values in the existing Realm file. Use corresponding boxed type for field \'updateTime\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("messageStatus")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'messageStatus\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("messageStatus") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'messageStatus\' in existing Realm file.");
                } else if(!table.j(validColumnInfo.H)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'messageStatus\' is required. Either set @Required to field \'messageStatus\' or migrate using RealmObjectSchema.setNullable().");
                } else if(!columnTypes.containsKey("repliedMessageInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'repliedMessageInfo\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if(columnTypes.get("repliedMessageInfo") != RealmFieldType.OBJECT) {
                    // The self-link needs OBJECT type just like resource.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'MessageInfo\' for field \'repliedMessageInfo\'");
                } else if(!sharedRealm.c("class_MessageInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class \'class_MessageInfo\' for field \'repliedMessageInfo\'");
                } else {
                    Table repliedMessageInfoTable = sharedRealm.b("class_MessageInfo");
                    if(!table.f(validColumnInfo.I).a(repliedMessageInfoTable)) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field \'repliedMessageInfo\': \'" + table.f(validColumnInfo.I).e() + "\' expected - was \'" + repliedMessageInfoTable.e() + "\'");
                    } else {
                        // Reached only when all 33 fields pass; the caller receives the indices
                        // resolved by the a_2 constructor above.
                        return validColumnInfo;
                    }
                }
            }
        }
    }

    // Copies the object into the Realm, or updates the row with the same uuid when update is set and the row exists.
    public static MessageInfo b(Realm realm, MessageInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        // An object managed by a realm whose b differs from realm.b is rejected at once, before
        // the cache is looked at.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            // An object already managed by a realm with the same h() as this one is returned as it
            // is, so copying a managed object changes nothing.
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
            // The cache maps source objects to their managed copies for one whole copy operation.
            // A hit means this object was reached earlier through a link, so its copy is reused.
            // This also ends cycles such as a message that replies to itself.
            Object realmObject = (RealmObjectProxy)cache.get(object);
            if(realmObject != null) {
                return (MessageInfo)realmObject;
            } else {
                MessageInfoRealmProxy realmObjectCopy = null;
                // With update set, the row is looked up by uuid: a null key uses b(pk), any other
                // key a(pk, value). The result -1 means no row, and canUpdate then falls back to
                // false so a new row is created.
                if(update) {
                    Table table = realm.c(MessageInfo.class);
                    long pkColumnIndex = table.f();
                    String value = object.realmGet$uuid();
                    long rowIndex = value == null?table.b(pkColumnIndex):table.a(pkColumnIndex, value);
                    // Example: for uuid "m1" with no matching row, rowIndex is -1 and a(realm,
                    // object, true, cache) creates it. If row 7 holds "m1", a proxy for row 7 is
                    // built and overwritten instead.
                    if(rowIndex == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            // The context is filled with the realm, the found row, MessageInfo's
                            // column info, false and an empty list, so the proxy built on the next
                            // line is created while the context holds them. The finally block runs
                            // objectContext.a() even if construction throws.
                            objectContext.a(realm, table.g(rowIndex), realm.f.a(MessageInfo.class), false, Collections.<String>emptyList());
                            realmObjectCopy = new MessageInfoRealmProxy();
                            // Registered in the cache before its fields are overwritten, so links
                            // that lead back to object during the update resolve to this proxy.
                            cache.put(object, realmObjectCopy);
                        } finally {
                            objectContext.a();
                        }
                    }
                }

                // canUpdate true means an existing row was found, so it is overwritten. Otherwise
                // a new row is created, with the caller's update flag passed on so links still use
                // copy-or-update.
                return (MessageInfo)(canUpdate?a(realm, realmObjectCopy, object, cache):a(realm, object, update, cache));
            }
        }
    }

    // Creates a new managed MessageInfo with the values of newObject.
    public static MessageInfo a(Realm realm, MessageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the managed copy made earlier in the same operation.
        RealmObjectProxy realmModel = (RealmObjectProxy)cache.get(newObject);
        if(realmModel != null) {
            return (MessageInfo)realmModel;
        } else {
            // Creates the row with its primary key in one step, since realmSet$uuid never changes
            // the key of a managed object.
            MessageInfo realmObject = (MessageInfo)realm.a(MessageInfo.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
            // Cached before any field is set. When repliedMessageInfo leads back to newObject, the
            // recursive b(...) finds this entry and links to the new row instead of creating
            // another one.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            realmObject.realmSet$teamUUID(newObject.realmGet$teamUUID());
            realmObject.realmSet$refType(newObject.realmGet$refType());
            realmObject.realmSet$refId(newObject.realmGet$refId());
            realmObject.realmSet$type(newObject.realmGet$type());
            realmObject.realmSet$from(newObject.realmGet$from());
            realmObject.realmSet$fromName(newObject.realmGet$fromName());
            realmObject.realmSet$to(newObject.realmGet$to());
            realmObject.realmSet$toName(newObject.realmGet$toName());
            realmObject.realmSet$sendTime(newObject.realmGet$sendTime());
            realmObject.realmSet$text(newObject.realmGet$text());
            // A ResourceInfo already copied in this operation is reused from the cache. Otherwise
            // ResourceInfoRealmProxy.copyOrUpdate copies it with the same update flag.
            ResourceInfo resourceObj = newObject.realmGet$resource();
            if(resourceObj == null) {
                realmObject.realmSet$resource((ResourceInfo)null);
            } else {
                ResourceInfo cache$resource = (ResourceInfo)cache.get(resourceObj);
                if(cache$resource != null) {
                    realmObject.realmSet$resource(cache$resource);
                } else {
                    realmObject.realmSet$resource(ResourceInfoRealmProxy.copyOrUpdate(realm, resourceObj, update, cache));
                }
            }

            realmObject.realmSet$subjectType(newObject.realmGet$subjectType());
            realmObject.realmSet$subjectId(newObject.realmGet$subjectId());
            realmObject.realmSet$action(newObject.realmGet$action());
            realmObject.realmSet$objectType(newObject.realmGet$objectType());
            realmObject.realmSet$objectId(newObject.realmGet$objectId());
            realmObject.realmSet$objectName(newObject.realmGet$objectName());
            realmObject.realmSet$objectAttr(newObject.realmGet$objectAttr());
            realmObject.realmSet$oldValue(newObject.realmGet$oldValue());
            realmObject.realmSet$newValue(newObject.realmGet$newValue());
            realmObject.realmSet$uploadStatus(newObject.realmGet$uploadStatus());
            realmObject.realmSet$uploadStamp(newObject.realmGet$uploadStamp());
            realmObject.realmSet$attachJsonStr(newObject.realmGet$attachJsonStr());
            realmObject.realmSet$mergeMessageUuids(newObject.realmGet$mergeMessageUuids());
            realmObject.realmSet$isSameName(newObject.realmGet$isSameName());
            realmObject.realmSet$isMerge(newObject.realmGet$isMerge());
            realmObject.realmSet$isCanShowrichtextDiff(newObject.realmGet$isCanShowrichtextDiff());
            realmObject.realmSet$repliedMessageUuId(newObject.realmGet$repliedMessageUuId());
            realmObject.realmSet$replieDMessageText(newObject.realmGet$replieDMessageText());
            realmObject.realmSet$updateTime(newObject.realmGet$updateTime());
            realmObject.realmSet$messageStatus(newObject.realmGet$messageStatus());
            // An uncached reply recurses through b(...), so it follows the same thread, same-realm
            // and update rules as the top-level copy.
            MessageInfo repliedMessageInfoObj = newObject.realmGet$repliedMessageInfo();
            if(repliedMessageInfoObj == null) {
                realmObject.realmSet$repliedMessageInfo((MessageInfo)null);
            } else {
                MessageInfo cache$repliedMessageInfo = (MessageInfo)cache.get(repliedMessageInfoObj);
                if(cache$repliedMessageInfo != null) {
                    realmObject.realmSet$repliedMessageInfo(cache$repliedMessageInfo);
                } else {
                    realmObject.realmSet$repliedMessageInfo(b(realm, repliedMessageInfoObj, update, cache));
                }
            }

            return realmObject;
        }
    }

    // Builds an unmanaged copy of realmObject, following links down to maxDepth.
    public static MessageInfo a(MessageInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Objects below maxDepth come back as null. With maxDepth 0 the root is copied, but both
        // links are requested at depth 1, and the repliedMessageInfo call returns null.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<MessageInfo> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            Object unmanagedObject;
            if(cachedObject == null) {
                // First visit: a new unmanaged MessageInfo is cached with the depth it was reached
                // at, before its fields are copied, so a link back to this object finds it.
                unmanagedObject = new MessageInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, (MessageInfo) unmanagedObject));
            } else {
                // A revisit at the same or a greater depth returns the earlier copy untouched.
                // Example: a message that replies to itself is cached at depth 0, and its
                // self-link at depth 1 returns that same copy, ending the recursion.
                if(currentDepth >= cachedObject.a) {
                    return (MessageInfo)cachedObject.b;
                }

                // A revisit at a smaller depth refills the same instance and records the smaller
                // depth. Example with maxDepth 2: reached first at depth 2, its reply was cut off
                // at depth 3; reached again at depth 1, it is refilled and the reply is copied at
                // depth 2.
                unmanagedObject = (MessageInfo)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            ((MessageInfo)unmanagedObject).realmSet$uuid(realmObject.realmGet$uuid());
            ((MessageInfo)unmanagedObject).realmSet$teamUUID(realmObject.realmGet$teamUUID());
            ((MessageInfo)unmanagedObject).realmSet$refType(realmObject.realmGet$refType());
            ((MessageInfo)unmanagedObject).realmSet$refId(realmObject.realmGet$refId());
            ((MessageInfo)unmanagedObject).realmSet$type(realmObject.realmGet$type());
            ((MessageInfo)unmanagedObject).realmSet$from(realmObject.realmGet$from());
            ((MessageInfo)unmanagedObject).realmSet$fromName(realmObject.realmGet$fromName());
            ((MessageInfo)unmanagedObject).realmSet$to(realmObject.realmGet$to());
            ((MessageInfo)unmanagedObject).realmSet$toName(realmObject.realmGet$toName());
            ((MessageInfo)unmanagedObject).realmSet$sendTime(realmObject.realmGet$sendTime());
            ((MessageInfo)unmanagedObject).realmSet$text(realmObject.realmGet$text());
            ((MessageInfo)unmanagedObject).realmSet$resource(ResourceInfoRealmProxy.createDetachedCopy(realmObject.realmGet$resource(), currentDepth + 1, maxDepth, cache));
            ((MessageInfo)unmanagedObject).realmSet$subjectType(realmObject.realmGet$subjectType());
            ((MessageInfo)unmanagedObject).realmSet$subjectId(realmObject.realmGet$subjectId());
            ((MessageInfo)unmanagedObject).realmSet$action(realmObject.realmGet$action());
            ((MessageInfo)unmanagedObject).realmSet$objectType(realmObject.realmGet$objectType());
            ((MessageInfo)unmanagedObject).realmSet$objectId(realmObject.realmGet$objectId());
            ((MessageInfo)unmanagedObject).realmSet$objectName(realmObject.realmGet$objectName());
            ((MessageInfo)unmanagedObject).realmSet$objectAttr(realmObject.realmGet$objectAttr());
            ((MessageInfo)unmanagedObject).realmSet$oldValue(realmObject.realmGet$oldValue());
            ((MessageInfo)unmanagedObject).realmSet$newValue(realmObject.realmGet$newValue());
            ((MessageInfo)unmanagedObject).realmSet$uploadStatus(realmObject.realmGet$uploadStatus());
            ((MessageInfo)unmanagedObject).realmSet$uploadStamp(realmObject.realmGet$uploadStamp());
            ((MessageInfo)unmanagedObject).realmSet$attachJsonStr(realmObject.realmGet$attachJsonStr());
            ((MessageInfo)unmanagedObject).realmSet$mergeMessageUuids(realmObject.realmGet$mergeMessageUuids());
            ((MessageInfo)unmanagedObject).realmSet$isSameName(realmObject.realmGet$isSameName());
            ((MessageInfo)unmanagedObject).realmSet$isMerge(realmObject.realmGet$isMerge());
            ((MessageInfo)unmanagedObject).realmSet$isCanShowrichtextDiff(realmObject.realmGet$isCanShowrichtextDiff());
            ((MessageInfo)unmanagedObject).realmSet$repliedMessageUuId(realmObject.realmGet$repliedMessageUuId());
            ((MessageInfo)unmanagedObject).realmSet$replieDMessageText(realmObject.realmGet$replieDMessageText());
            ((MessageInfo)unmanagedObject).realmSet$updateTime(realmObject.realmGet$updateTime());
            ((MessageInfo)unmanagedObject).realmSet$messageStatus(realmObject.realmGet$messageStatus());
            ((MessageInfo)unmanagedObject).realmSet$repliedMessageInfo(a(realmObject.realmGet$repliedMessageInfo(), currentDepth + 1, maxDepth, cache));
            // Every path that reaches this source within one cache gets this same instance, so
            // shared and cyclic references stay shared in the copy.
            return (MessageInfo)unmanagedObject;
        } else {
            // A null source also ends here, so a missing link is copied as null at any depth.
            return null;
        }
    }

    // Overwrites all non-key fields of realmObject with the values of newObject.
    static MessageInfo a(Realm realm, MessageInfo realmObject, MessageInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // uuid is left alone: the row was matched on it, and realmSet$uuid never changes a managed
        // key.
        realmObject.realmSet$teamUUID(newObject.realmGet$teamUUID());
        realmObject.realmSet$refType(newObject.realmGet$refType());
        realmObject.realmSet$refId(newObject.realmGet$refId());
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$from(newObject.realmGet$from());
        realmObject.realmSet$fromName(newObject.realmGet$fromName());
        realmObject.realmSet$to(newObject.realmGet$to());
        realmObject.realmSet$toName(newObject.realmGet$toName());
        realmObject.realmSet$sendTime(newObject.realmGet$sendTime());
        realmObject.realmSet$text(newObject.realmGet$text());
        // Unlike the create path, links are copied with update always true, whatever flag the
        // caller started with.
        ResourceInfo resourceObj = newObject.realmGet$resource();
        if(resourceObj == null) {
            realmObject.realmSet$resource((ResourceInfo)null);
        } else {
            ResourceInfo cache$resource = (ResourceInfo)cache.get(resourceObj);
            if(cache$resource != null) {
                realmObject.realmSet$resource(cache$resource);
            } else {
                realmObject.realmSet$resource(ResourceInfoRealmProxy.copyOrUpdate(realm, resourceObj, true, cache));
            }
        }

        realmObject.realmSet$subjectType(newObject.realmGet$subjectType());
        realmObject.realmSet$subjectId(newObject.realmGet$subjectId());
        realmObject.realmSet$action(newObject.realmGet$action());
        realmObject.realmSet$objectType(newObject.realmGet$objectType());
        realmObject.realmSet$objectId(newObject.realmGet$objectId());
        realmObject.realmSet$objectName(newObject.realmGet$objectName());
        realmObject.realmSet$objectAttr(newObject.realmGet$objectAttr());
        realmObject.realmSet$oldValue(newObject.realmGet$oldValue());
        realmObject.realmSet$newValue(newObject.realmGet$newValue());
        realmObject.realmSet$uploadStatus(newObject.realmGet$uploadStatus());
        realmObject.realmSet$uploadStamp(newObject.realmGet$uploadStamp());
        realmObject.realmSet$attachJsonStr(newObject.realmGet$attachJsonStr());
        realmObject.realmSet$mergeMessageUuids(newObject.realmGet$mergeMessageUuids());
        realmObject.realmSet$isSameName(newObject.realmGet$isSameName());
        realmObject.realmSet$isMerge(newObject.realmGet$isMerge());
        realmObject.realmSet$isCanShowrichtextDiff(newObject.realmGet$isCanShowrichtextDiff());
        realmObject.realmSet$repliedMessageUuId(newObject.realmGet$repliedMessageUuId());
        realmObject.realmSet$replieDMessageText(newObject.realmGet$replieDMessageText());
        realmObject.realmSet$updateTime(newObject.realmGet$updateTime());
        realmObject.realmSet$messageStatus(newObject.realmGet$messageStatus());
        // A null reply clears the link on the row, so an update can remove a reply reference as
        // well as set one.
        MessageInfo repliedMessageInfoObj = newObject.realmGet$repliedMessageInfo();
        if(repliedMessageInfoObj == null) {
            realmObject.realmSet$repliedMessageInfo((MessageInfo)null);
        } else {
            MessageInfo cache$repliedMessageInfo = (MessageInfo)cache.get(repliedMessageInfoObj);
            if(cache$repliedMessageInfo != null) {
                realmObject.realmSet$repliedMessageInfo(cache$repliedMessageInfo);
            } else {
                // An uncached reply goes back through b(...) with update true, so it may itself
                // overwrite a row matched by its uuid.
                realmObject.realmSet$repliedMessageInfo(b(realm, repliedMessageInfoObj, true, cache));
            }
        }

        return realmObject;
    }

    /**
     * Returns the schema built once into the static field d, so every call gets the same object.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Lists the same 33 fields in the same order as a_2 and the validator. In the five-argument
     * form only uuid gets true in the first two flags, and the seven primitive fields get true in
     * the last flag, the same fields for which the validator requires j(...) to be false. Links
     * use the three-argument form with the target class name.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageInfo");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("teamUUID", RealmFieldType.STRING, false, false, false);
        builder.a("refType", RealmFieldType.STRING, false, false, false);
        builder.a("refId", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("from", RealmFieldType.STRING, false, false, false);
        builder.a("fromName", RealmFieldType.STRING, false, false, false);
        builder.a("to", RealmFieldType.STRING, false, false, false);
        builder.a("toName", RealmFieldType.STRING, false, false, false);
        builder.a("sendTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        builder.a("resource", RealmFieldType.OBJECT, "ResourceInfo");
        builder.a("subjectType", RealmFieldType.STRING, false, false, false);
        builder.a("subjectId", RealmFieldType.STRING, false, false, false);
        builder.a("action", RealmFieldType.STRING, false, false, false);
        builder.a("objectType", RealmFieldType.STRING, false, false, false);
        builder.a("objectId", RealmFieldType.STRING, false, false, false);
        builder.a("objectName", RealmFieldType.STRING, false, false, false);
        builder.a("objectAttr", RealmFieldType.STRING, false, false, false);
        builder.a("oldValue", RealmFieldType.STRING, false, false, false);
        builder.a("newValue", RealmFieldType.STRING, false, false, false);
        builder.a("uploadStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("uploadStamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("attachJsonStr", RealmFieldType.STRING, false, false, false);
        builder.a("mergeMessageUuids", RealmFieldType.STRING, false, false, false);
        builder.a("isSameName", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isMerge", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isCanShowrichtextDiff", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("repliedMessageUuId", RealmFieldType.STRING, false, false, false);
        builder.a("replieDMessageText", RealmFieldType.STRING, false, false, false);
        builder.a("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("messageStatus", RealmFieldType.STRING, false, false, false);
        // The link target is the class's own name, so the schema describes a table that refers to
        // itself.
        builder.a("repliedMessageInfo", RealmFieldType.OBJECT, "MessageInfo");
        return builder.a();
    }

    /**
     * The table name for this class; it must stay equal to the name the validator passes to c and
     * b on SharedRealm.
     */
    public static String i() {
        return "class_MessageInfo";
    }

    public String toString() {
        // An invalid object prints only "Invalid object" and reads no columns.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // The output is "MessageInfo = proxy[", then one {name:value} group per field
            // separated by commas, then "]"; a null String prints as the word null.
            StringBuilder stringBuilder = new StringBuilder("MessageInfo = proxy[");
            stringBuilder.append("{uuid:");
            // Each String getter runs twice for a non-null value, once for the test and once for
            // the append, and each run calls c.c().c() again.
            stringBuilder.append(this.realmGet$uuid() != null?this.realmGet$uuid():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{teamUUID:");
            stringBuilder.append(this.realmGet$teamUUID() != null?this.realmGet$teamUUID():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{refType:");
            stringBuilder.append(this.realmGet$refType() != null?this.realmGet$refType():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{refId:");
            stringBuilder.append(this.realmGet$refId() != null?this.realmGet$refId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(this.realmGet$type() != null?this.realmGet$type():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{from:");
            stringBuilder.append(this.realmGet$from() != null?this.realmGet$from():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fromName:");
            stringBuilder.append(this.realmGet$fromName() != null?this.realmGet$fromName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{to:");
            stringBuilder.append(this.realmGet$to() != null?this.realmGet$to():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{toName:");
            stringBuilder.append(this.realmGet$toName() != null?this.realmGet$toName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sendTime:");
            stringBuilder.append(this.realmGet$sendTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{text:");
            stringBuilder.append(this.realmGet$text() != null?this.realmGet$text():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{resource:");
            // Links print only the class name or null, never the linked object's fields, so a
            // message that replies to itself cannot make toString recurse.
            stringBuilder.append(this.realmGet$resource() != null?"ResourceInfo":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subjectType:");
            stringBuilder.append(this.realmGet$subjectType() != null?this.realmGet$subjectType():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subjectId:");
            stringBuilder.append(this.realmGet$subjectId() != null?this.realmGet$subjectId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{action:");
            stringBuilder.append(this.realmGet$action() != null?this.realmGet$action():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{objectType:");
            stringBuilder.append(this.realmGet$objectType() != null?this.realmGet$objectType():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{objectId:");
            stringBuilder.append(this.realmGet$objectId() != null?this.realmGet$objectId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{objectName:");
            stringBuilder.append(this.realmGet$objectName() != null?this.realmGet$objectName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{objectAttr:");
            stringBuilder.append(this.realmGet$objectAttr() != null?this.realmGet$objectAttr():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{oldValue:");
            stringBuilder.append(this.realmGet$oldValue() != null?this.realmGet$oldValue():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{newValue:");
            stringBuilder.append(this.realmGet$newValue() != null?this.realmGet$newValue():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uploadStatus:");
            stringBuilder.append(this.realmGet$uploadStatus());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uploadStamp:");
            stringBuilder.append(this.realmGet$uploadStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{attachJsonStr:");
            stringBuilder.append(this.realmGet$attachJsonStr() != null?this.realmGet$attachJsonStr():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mergeMessageUuids:");
            stringBuilder.append(this.realmGet$mergeMessageUuids() != null?this.realmGet$mergeMessageUuids():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isSameName:");
            stringBuilder.append(this.realmGet$isSameName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isMerge:");
            stringBuilder.append(this.realmGet$isMerge());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isCanShowrichtextDiff:");
            stringBuilder.append(this.realmGet$isCanShowrichtextDiff());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{repliedMessageUuId:");
            stringBuilder.append(this.realmGet$repliedMessageUuId() != null?this.realmGet$repliedMessageUuId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{replieDMessageText:");
            stringBuilder.append(this.realmGet$replieDMessageText() != null?this.realmGet$replieDMessageText():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updateTime:");
            stringBuilder.append(this.realmGet$updateTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{messageStatus:");
            stringBuilder.append(this.realmGet$messageStatus() != null?this.realmGet$messageStatus():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{repliedMessageInfo:");
            stringBuilder.append(this.realmGet$repliedMessageInfo() != null?"MessageInfo":"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Exposes c so other code can reach this object's realm and row, as the link setters and
     * b(...) do through ((RealmObjectProxy)value).f().
     */
    public ProxyState<?> f() {
        return this.c;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. Worked example
     * with a null realm h(), a null table name and a row h() of 5: 17, then 31 × 17 = 527, then 31
     * × 527 = 16337, then 31 × 16337 + 5 = 506452.
     */
    public int hashCode() {
        String realmName = this.c.c().h();
        String tableName = this.c.d().e().e();
        long rowIndex = this.c.d().h();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit row h() into an int by XOR of its high and low halves, as Long.hashCode
        // does. For 4294967297 (2^32 + 1) the XOR gives 4294967296, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Identity is the realm h(), the table name and the row h(), compared in that order. Field
     * values play no part, so two proxies of the same row are equal whatever they last read.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && MessageInfoRealmProxy.class == o.getClass()) {
            // Reached only for exactly MessageInfoRealmProxy, so a plain unmanaged MessageInfo
            // with identical fields is never equal to a proxy.
            MessageInfoRealmProxy aMessageInfo = (MessageInfoRealmProxy)o;
            String path = this.c.c().h();
            String otherPath = aMessageInfo.c.c().h();
            // A null-aware comparison: two nulls match, while one null and one non-null do not.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.c.d().e().e();
            String otherTableName = aMessageInfo.c.d().e().e();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            // Row h() values are compared as longs with ==, after the realm and table names have
            // matched.
            return this.c.d().h() == aMessageInfo.c.d().h();
        } else {
            return false;
        }
    }

    static {
        ArrayList fieldNames = new ArrayList();
        fieldNames.add("uuid");
        fieldNames.add("teamUUID");
        fieldNames.add("refType");
        fieldNames.add("refId");
        fieldNames.add("type");
        fieldNames.add("from");
        fieldNames.add("fromName");
        fieldNames.add("to");
        fieldNames.add("toName");
        fieldNames.add("sendTime");
        fieldNames.add("text");
        fieldNames.add("resource");
        fieldNames.add("subjectType");
        fieldNames.add("subjectId");
        fieldNames.add("action");
        fieldNames.add("objectType");
        fieldNames.add("objectId");
        fieldNames.add("objectName");
        fieldNames.add("objectAttr");
        fieldNames.add("oldValue");
        fieldNames.add("newValue");
        fieldNames.add("uploadStatus");
        fieldNames.add("uploadStamp");
        fieldNames.add("attachJsonStr");
        fieldNames.add("mergeMessageUuids");
        fieldNames.add("isSameName");
        fieldNames.add("isMerge");
        fieldNames.add("isCanShowrichtextDiff");
        fieldNames.add("repliedMessageUuId");
        fieldNames.add("replieDMessageText");
        fieldNames.add("updateTime");
        fieldNames.add("messageStatus");
        fieldNames.add("repliedMessageInfo");
        Collections.unmodifiableList(fieldNames);
    }
}
