package app.core;

/**
 * Object graph for the whole app. Each providerN field is built from this component and the
 * integer key N. The keys 0, 50 and 57 have no providerN field; they feed the three cached lazy
 * fields instead.
 */
public final class AppComponent implements AppInjector, ActivityRetainedEntryPoint, ServiceEntryPoint, FragmentContextEntryPoint, ViewModelEntryPoint, WorkerEntryPoint, SingletonEntryPoint, GeneratedGraph {
    public final zf appContext;
    /**
     * Always the same object as this. It is kept as its own field so code that receives the
     * component can reach it through a field.
     */
    public final AppComponent self;
    public final InstanceProvider provider1;

    public final InstanceProvider provider10;

    public final InstanceProvider provider100;

    public final InstanceProvider provider101;

    public final InstanceProvider provider102;

    public final InstanceProvider provider103;

    public final InstanceProvider provider104;

    public final InstanceProvider provider105;

    public final InstanceProvider provider106;

    public final InstanceProvider provider107;

    public final InstanceProvider provider108;

    public final InstanceProvider provider109;

    public final InstanceProvider provider11;

    public final InstanceProvider provider110;

    public final InstanceProvider provider111;

    public final InstanceProvider provider112;

    public final InstanceProvider provider113;

    public final InstanceProvider provider114;

    public final InstanceProvider provider115;

    public final InstanceProvider provider116;

    public final InstanceProvider provider117;

    public final InstanceProvider provider118;

    public final InstanceProvider provider119;

    public final InstanceProvider provider12;

    public final InstanceProvider provider120;

    public final InstanceProvider provider121;

    public final InstanceProvider provider122;

    public final InstanceProvider provider123;

    public final InstanceProvider provider124;

    public final InstanceProvider provider125;

    public final InstanceProvider provider126;

    public final InstanceProvider provider127;

    public final InstanceProvider provider13;

    public final InstanceProvider provider14;

    public final InstanceProvider provider15;

    public final InstanceProvider provider16;

    public final InstanceProvider provider17;

    public final InstanceProvider provider18;

    public final InstanceProvider provider19;

    public final InstanceProvider provider2;

    public final InstanceProvider provider20;

    public final InstanceProvider provider21;

    public final InstanceProvider provider22;

    public final InstanceProvider provider23;

    public final InstanceProvider provider24;

    public final InstanceProvider provider25;

    public final InstanceProvider provider26;

    public final InstanceProvider provider27;

    public final InstanceProvider provider28;

    public final InstanceProvider provider29;

    public final InstanceProvider provider3;

    public final InstanceProvider provider30;

    public final InstanceProvider provider31;

    public final InstanceProvider provider32;

    public final InstanceProvider provider33;

    public final InstanceProvider provider34;

    public final InstanceProvider provider35;

    public final InstanceProvider provider36;

    public final InstanceProvider provider37;

    public final InstanceProvider provider38;

    public final InstanceProvider provider39;

    public final InstanceProvider provider4;

    public final InstanceProvider provider40;

    public final InstanceProvider provider41;

    public final InstanceProvider provider42;

    public final InstanceProvider provider43;

    public final InstanceProvider provider44;

    public final InstanceProvider provider45;

    public final InstanceProvider provider46;

    public final InstanceProvider provider47;

    public final InstanceProvider provider48;

    public final InstanceProvider provider49;

    public final InstanceProvider provider5;

    public final InstanceProvider provider51;

    public final InstanceProvider provider52;

    public final InstanceProvider provider53;

    public final InstanceProvider provider54;

    public final InstanceProvider provider55;

    public final InstanceProvider provider56;

    public final InstanceProvider provider58;

    public final InstanceProvider provider59;

    public final InstanceProvider provider6;

    public final InstanceProvider provider60;

    public final InstanceProvider provider61;

    public final InstanceProvider provider62;

    public final InstanceProvider provider63;

    public final InstanceProvider provider64;

    public final InstanceProvider provider65;

    public final InstanceProvider provider66;

    public final InstanceProvider provider67;

    public final InstanceProvider provider68;

    public final InstanceProvider provider69;

    public final InstanceProvider provider7;

    public final InstanceProvider provider70;

    public final InstanceProvider provider71;

    public final InstanceProvider provider72;

    public final InstanceProvider provider73;

    public final InstanceProvider provider74;

    public final InstanceProvider provider75;

    public final InstanceProvider provider76;

    public final InstanceProvider provider77;

    public final InstanceProvider provider78;

    public final InstanceProvider provider79;

    public final InstanceProvider provider8;

    public final InstanceProvider provider80;

    public final InstanceProvider provider81;

    public final InstanceProvider provider82;

    public final InstanceProvider provider83;

    public final InstanceProvider provider84;

    public final InstanceProvider provider85;

    public final InstanceProvider provider86;

    public final InstanceProvider provider87;

    public final DelegatingProvider provider88;

    public final InstanceProvider provider89;

    public final InstanceProvider provider9;

    public final DelegatingProvider provider90;

    public final InstanceProvider provider91;

    public final InstanceProvider provider92;

    public final InstanceProvider provider93;

    public final InstanceProvider provider94;

    public final InstanceProvider provider95;

    public final InstanceProvider provider96;

    public final InstanceProvider provider97;

    public final InstanceProvider provider98;

    public final InstanceProvider provider99;

    public final InstanceProvider lazyDispatcher;

    public final InstanceProvider lazyRepository;

    public final InstanceProvider lazyViewModelFactory;

    /**
     * Every field is final, so each must be assigned exactly once here. Keep the existing order
     * when adding entries. provider90 and provider88 are created empty before the providers listed
     * after them, and they get their targets only further down. This lets those later providers
     * hold a reference to them before the targets exist.
     */
    public AppComponent(zf contextModule) {
        self = this;
        appContext = contextModule;
        // The key passed must equal the field's number. For example, provider6 gets key 6. A
        // mismatched key would wire a field to a different binding without any error.
        provider6 = EventHelpers.provider(this, 6);
        provider5 = EventHelpers.provider(this, 5);
        provider9 = EventHelpers.provider(this, 9);
        provider8 = EventHelpers.provider(this, 8);
        provider10 = EventHelpers.provider(this, 10);
        provider7 = EventHelpers.provider(this, 7);
        provider11 = EventHelpers.provider(this, 11);
        provider13 = EventHelpers.provider(this, 13);
        provider12 = EventHelpers.provider(this, 12);
        provider18 = EventHelpers.provider(this, 18);
        provider17 = EventHelpers.provider(this, 17);
        provider21 = EventHelpers.provider(this, 21);
        provider22 = EventHelpers.provider(this, 22);
        provider24 = EventHelpers.provider(this, 24);
        provider23 = EventHelpers.provider(this, 23);
        provider20 = EventHelpers.provider(this, 20);
        provider19 = EventHelpers.provider(this, 19);
        provider25 = EventHelpers.provider(this, 25);
        provider26 = EventHelpers.provider(this, 26);
        provider27 = EventHelpers.provider(this, 27);
        provider16 = EventHelpers.provider(this, 16);
        provider15 = EventHelpers.provider(this, 15);
        provider14 = EventHelpers.provider(this, 14);
        provider4 = EventHelpers.provider(this, 4);
        provider3 = EventHelpers.provider(this, 3);
        provider2 = EventHelpers.provider(this, 2);
        provider29 = EventHelpers.provider(this, 29);
        provider28 = EventHelpers.provider(this, 28);
        provider31 = EventHelpers.provider(this, 31);
        provider30 = EventHelpers.provider(this, 30);
        provider1 = EventHelpers.provider(this, 1);
        provider33 = EventHelpers.provider(this, 33);
        provider34 = EventHelpers.provider(this, 34);
        provider35 = EventHelpers.provider(this, 35);
        provider32 = EventHelpers.provider(this, 32);
        provider37 = EventHelpers.provider(this, 37);
        provider38 = EventHelpers.provider(this, 38);
        provider36 = EventHelpers.provider(this, 36);
        provider40 = EventHelpers.provider(this, 40);
        provider41 = EventHelpers.provider(this, 41);
        provider42 = EventHelpers.provider(this, 42);
        provider39 = EventHelpers.provider(this, 39);
        provider44 = EventHelpers.provider(this, 44);
        provider43 = EventHelpers.provider(this, 43);
        provider46 = EventHelpers.provider(this, 46);
        provider47 = EventHelpers.provider(this, 47);
        provider49 = EventHelpers.provider(this, 49);
        provider48 = EventHelpers.provider(this, 48);
        provider45 = EventHelpers.provider(this, 45);
        // Key 0 is wrapped in CachingProvider, so every read of lazyRepository goes through that
        // one wrapper rather than a fresh EventHelpers provider.
        lazyRepository = CachingProvider.wrap(new DependencyProvider2(this, 0));
        provider53 = EventHelpers.provider(this, 53);
        provider52 = EventHelpers.provider(this, 52);
        provider51 = EventHelpers.provider(this, 51);
        provider54 = EventHelpers.provider(this, 54);
        provider56 = EventHelpers.provider(this, 56);
        provider55 = EventHelpers.provider(this, 55);
        // Key 50 goes to lazyViewModelFactory, which is why no provider50 field exists.
        lazyViewModelFactory = CachingProvider.wrap(new DependencyProvider2(this, 50));
        // Key 57 goes to lazyDispatcher, which is why no provider57 field exists.
        lazyDispatcher = CachingProvider.wrap(new DependencyProvider2(this, 57));
        provider58 = EventHelpers.provider(this, 58);
        provider59 = EventHelpers.provider(this, 59);
        provider60 = EventHelpers.provider(this, 60);
        provider65 = EventHelpers.provider(this, 65);
        provider64 = EventHelpers.provider(this, 64);
        provider63 = EventHelpers.provider(this, 63);
        provider62 = EventHelpers.provider(this, 62);
        provider66 = EventHelpers.provider(this, 66);
        provider67 = EventHelpers.provider(this, 67);
        provider72 = EventHelpers.provider(this, 72);
        provider73 = EventHelpers.provider(this, 73);
        provider74 = EventHelpers.provider(this, 74);
        provider71 = EventHelpers.provider(this, 71);
        provider70 = EventHelpers.provider(this, 70);
        provider77 = EventHelpers.provider(this, 77);
        provider78 = EventHelpers.provider(this, 78);
        provider76 = EventHelpers.provider(this, 76);
        provider79 = EventHelpers.provider(this, 79);
        provider80 = EventHelpers.provider(this, 80);
        provider81 = EventHelpers.provider(this, 81);
        provider83 = EventHelpers.provider(this, 83);
        provider82 = EventHelpers.provider(this, 82);
        provider75 = EventHelpers.provider(this, 75);
        provider84 = EventHelpers.provider(this, 84);
        provider69 = EventHelpers.provider(this, 69);
        provider86 = EventHelpers.provider(this, 86);
        provider85 = EventHelpers.provider(this, 85);
        provider87 = EventHelpers.provider(this, 87);
        provider89 = EventHelpers.provider(this, 89);
        provider91 = EventHelpers.provider(this, 91);
        provider95 = EventHelpers.provider(this, 95);
        provider94 = EventHelpers.provider(this, 94);
        // Left without a target for now. provider96, provider93 and provider92 are created after
        // it, and its delegate is set only below.
        provider90 = new DelegatingProvider();
        provider96 = EventHelpers.provider(this, 96);
        provider93 = EventHelpers.provider(this, 93);
        provider92 = EventHelpers.provider(this, 92);
        // Same pattern as provider90: created empty now and given its target after the dependent
        // providers.
        provider88 = new DelegatingProvider();
        // Delegating providers break dependency cycles; each delegate may be set only once.
        DelegatingProvider delegating = provider90;
        // The target for key 90 is created only after all the providers that reference provider90.
        // Moving this earlier would change which providers exist when the target is built.
        InstanceProvider target = EventHelpers.provider(this, 90);
        if (delegating.delegate != null) {
            throw new IllegalStateException();
        }
        delegating.delegate = target;
        DelegatingProvider delegating2 = provider88;
        InstanceProvider target2 = EventHelpers.provider(this, 88);
        if (delegating2.delegate != null) {
            throw new IllegalStateException();
        }
        delegating2.delegate = target2;
        // The providers from here on are created after both delegates are set.
        provider68 = EventHelpers.provider(this, 68);
        provider98 = EventHelpers.provider(this, 98);
        provider97 = EventHelpers.provider(this, 97);
        provider61 = EventHelpers.provider(this, 61);
        provider99 = EventHelpers.provider(this, 99);
        provider100 = EventHelpers.provider(this, 100);
        provider101 = EventHelpers.provider(this, 101);
        provider102 = EventHelpers.provider(this, 102);
        provider104 = EventHelpers.provider(this, 104);
        provider103 = EventHelpers.provider(this, 103);
        provider106 = EventHelpers.provider(this, 106);
        provider105 = EventHelpers.provider(this, 105);
        provider107 = EventHelpers.provider(this, 107);
        provider108 = EventHelpers.provider(this, 108);
        provider109 = EventHelpers.provider(this, 109);
        provider110 = EventHelpers.provider(this, 110);
        provider111 = EventHelpers.provider(this, 111);
        provider112 = EventHelpers.provider(this, 112);
        provider113 = EventHelpers.provider(this, 113);
        provider115 = EventHelpers.provider(this, 115);
        provider114 = EventHelpers.provider(this, 114);
        provider117 = EventHelpers.provider(this, 117);
        provider116 = EventHelpers.provider(this, 116);
        provider119 = EventHelpers.provider(this, 119);
        provider118 = EventHelpers.provider(this, 118);
        provider120 = EventHelpers.provider(this, 120);
        provider121 = EventHelpers.provider(this, 121);
        provider122 = EventHelpers.provider(this, 122);
        provider123 = EventHelpers.provider(this, 123);
        provider124 = EventHelpers.provider(this, 124);
        provider125 = EventHelpers.provider(this, 125);
        provider126 = EventHelpers.provider(this, 126);
        provider127 = EventHelpers.provider(this, 127);
    }

    /**
     * Static accessor that returns the component's field as is. It adds no caching or wrapping.
     */
    public static InstanceProvider getProvider20(AppComponent component) {
        return component.provider20;
    }

    /**
     * Returns the context module passed to the constructor.
     */
    public static zf getAppContext(AppComponent component) {
        return component.appContext;
    }

    public static InstanceProvider getProvider13(AppComponent component) {
        return component.provider13;
    }

    public static InstanceProvider getProvider22(AppComponent component) {
        return component.provider22;
    }

    public static InstanceProvider getProvider15(AppComponent component) {
        return component.provider15;
    }

    public static InstanceProvider getProvider2(AppComponent component) {
        return component.provider2;
    }

    public static InstanceProvider getProvider31(AppComponent component) {
        return component.provider31;
    }

    public static InstanceProvider getProvider23(AppComponent component) {
        return component.provider23;
    }

    public static InstanceProvider getProvider27(AppComponent component) {
        return component.provider27;
    }

    public static InstanceProvider getProvider30(AppComponent component) {
        return component.provider30;
    }

    public static InstanceProvider getProvider4(AppComponent component) {
        return component.provider4;
    }

    public static InstanceProvider getProvider16(AppComponent component) {
        return component.provider16;
    }

    public static InstanceProvider getProvider3(AppComponent component) {
        return component.provider3;
    }

    public static InstanceProvider getProvider21(AppComponent component) {
        return component.provider21;
    }

    public static InstanceProvider getProvider8(AppComponent component) {
        return component.provider8;
    }

    public static InstanceProvider getProvider10(AppComponent component) {
        return component.provider10;
    }

    public static InstanceProvider getProvider14(AppComponent component) {
        return component.provider14;
    }

    public static InstanceProvider getProvider18(AppComponent component) {
        return component.provider18;
    }
}
